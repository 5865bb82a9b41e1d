package app.auth;

import unnamed.ErrorKind;

/** The device's key store is not usable (no device lock), so an out-of-band operation cannot start. */
public class AuthException3 extends ReasonedException {
    public AuthException3(WrappedException3 cause) {
        super(cause.getMessage(), ErrorKind.UNKNOWN, cause);
    }
}
