package app.auth;

import unnamed.Request;
import unnamed.StatusCode;

/** The ASM status an ASM response carries for the status an authenticator command ended with. */
public enum AsmStatusCode {
    OK(Request.OK),
    ERROR(Request.ERROR),
    CANCELLED(Request.CANCELLED),
    INVALID_CONTENT(Request.INVALID_CONTENT),
    KEY_NOT_FOUND(Request.NOT_FOUND);

    private final Request code;

    AsmStatusCode(Request code) {
        this.code = code;
    }

    public Request getCode() {
        return code;
    }

    public static AsmStatusCode fromCommandStatus(StatusCode status) {
        switch (status) {
            case OK:
            case SUCCESS:
                return OK;
            case INTERRUPTED:
                return CANCELLED;
            case INVALID_CONTENT_HASH:
                return INVALID_CONTENT;
            case KEY_ERROR:
            case NOT_REGISTERED:
                return KEY_NOT_FOUND;
            default:
                return ERROR;
        }
    }
}
