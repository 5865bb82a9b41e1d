// Stands in for com.google.android.play.core.integrity.StandardIntegrityException (Play Integrity
// API): a failed standard request, with its StandardIntegrityErrorCode.
package com.google.android.play.core.integrity;

public class StandardIntegrityException extends Exception {
    private final int errorCode;

    public StandardIntegrityException(int errorCode, String message) {
        super("Standard Integrity API error (" + errorCode + "): " + message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getStatusCode() {
        return errorCode;
    }
}
