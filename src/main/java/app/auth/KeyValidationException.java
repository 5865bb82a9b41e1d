package app.auth;

/** A registration step failed because the device's key store or cryptography services are not usable. */
public class KeyValidationException extends RegistrationException {
    public KeyValidationException(String message, Exception cause) {
        super(message, cause);
    }
}
