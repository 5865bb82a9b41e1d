package app.auth;

/** The SDK client could not be initialized: a protection check of the device or app failed. */
public class InitializationException extends RuntimeException {
    public InitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
