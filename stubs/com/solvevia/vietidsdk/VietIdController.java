// Stand-in for the VietId sign-in SDK's controller: nobody is signed in, login() reports a cancel;
// only a test's own call to signInForTest signs a user in.
package com.solvevia.vietidsdk;

import android.app.Activity;

import com.solvevia.vietidsdk.entities.AccessToken;
import com.solvevia.vietidsdk.entities.ResponseUserInfo;

public class VietIdController {
    private static VietIdController shared;
    private OnVietIdLoginCallback loginCallback;
    private AccessToken token;
    private ResponseUserInfo userInfo;

    public static synchronized VietIdController initialized(Activity activity, String appId, String appSecret) {
        if (shared == null) shared = new VietIdController();
        return shared;
    }

    public static synchronized VietIdController shared() {
        if (shared == null) shared = new VietIdController();
        return shared;
    }

    public VietIdController setLanguageDisplay(String language) { return this; }

    public VietIdController setDisableExitLogin(boolean disable) { return this; }

    public VietIdController setDisableAuthViaPhone(boolean disable) { return this; }

    public void setOnVietIdLoginCallback(OnVietIdLoginCallback callback) { loginCallback = callback; }

    /** A signed-in user is reported again; otherwise the login is reported as cancelled. */
    public void login() {
        if (loginCallback == null) return;
        if (token != null) loginCallback.onSuccess(token, "signed in");
        else loginCallback.onCancel();
    }

    public void logout() {
        token = null;
        userInfo = null;
    }

    public void getUserInfo(OnVietIdResponse<ResponseUserInfo> response) {
        if (userInfo != null) response.onSuccess(userInfo);
        else response.onFailed(new VietIdException(401, "not signed in"));
    }

    /** For tests only: signs the given user in and reports it to the login callback. */
    public void signInForTest(AccessToken accessToken, ResponseUserInfo info) {
        token = accessToken;
        userInfo = info;
        if (loginCallback != null) loginCallback.onSuccess(accessToken, "signed in");
    }
}
