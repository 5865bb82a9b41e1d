package app.auth;

/** A key attestation does not meet the SDK's requirements (root of trust, OS version, signer). */
public class LookupException extends Exception {
    public LookupException(String message, Throwable cause) {
        super(message, cause);
    }
}
