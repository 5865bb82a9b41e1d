package app.auth;

import unnamed.Detail;

/** The user could not be verified: the authenticator's state could not be read. */
public class VerificationException extends RuntimeException {
    public VerificationException(Detail code, String message, Throwable cause) {
        super(code + ": " + message, cause);
    }
}
