package app.auth;

/**
 * The SDK client could not be initialized: a protection check of the device or app failed. The
 * initialization hands it to the error callback (BiometricAuth2, case 15).
 */
public class InitializationException extends TrustException {
    public InitializationException(String message, Exception cause) {
        super(message, cause);
    }
}
