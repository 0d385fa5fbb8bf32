// Stand-in for the VietId sign-in SDK's login callback.
package com.solvevia.vietidsdk;

import com.solvevia.vietidsdk.entities.AccessToken;

public interface OnVietIdLoginCallback {
    void onSuccess(AccessToken accessToken, String message);

    void onFailed(VietIdException e);

    void onCancel();
}
