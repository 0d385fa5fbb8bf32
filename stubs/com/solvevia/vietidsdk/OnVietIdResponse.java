// Stand-in for the VietId sign-in SDK's response callback.
package com.solvevia.vietidsdk;

public abstract class OnVietIdResponse<T> {
    public abstract void onSuccess(T result);

    public abstract void onFailed(VietIdException e);
}
