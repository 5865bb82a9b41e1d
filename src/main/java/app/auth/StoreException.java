package app.auth;

import unnamed.Request;

/** A registration record could not be read or written; carries the ASM status the response reports. */
public class StoreException extends RuntimeException {
    private final Request status;
    private final ErrorCode errorCode;

    public StoreException(String message, Request status, ErrorCode errorCode) {
        super(message);
        this.status = status;
        this.errorCode = errorCode;
    }

    public Request getStatus() {
        return status;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
