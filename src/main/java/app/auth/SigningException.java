package app.auth;

/** A registration step failed because a request could not be signed with the device key. */
public class SigningException extends RegistrationException {
    public SigningException(String message, Exception cause) {
        super(message, cause);
    }
}
