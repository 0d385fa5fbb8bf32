// Stand-in for the VietId sign-in SDK's error.
package com.solvevia.vietidsdk;

public class VietIdException extends Exception {
    private final int errorCode;

    public VietIdException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
