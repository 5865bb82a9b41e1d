package app.auth;

import unnamed.Request;

/** An authenticator command could not be built from the UAF request; carries the ASM status the response reports. */
public class UafProtocolException extends RuntimeException {
    private final Request status;

    public UafProtocolException(String message, Request status) {
        super(message);
        this.status = status;
    }

    public Request getStatus() {
        return status;
    }
}
