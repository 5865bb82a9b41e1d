package app.auth;

/** The device's local authentication key could not be used (key store not ready or key missing). */
public class LocalAuthKeyOperationException extends RuntimeException {
    public LocalAuthKeyOperationException(String message) {
        super(message);
    }

    public LocalAuthKeyOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
