package app.auth;

/**
 * A protection job failed while the SDK client was being initialized. A TrustException, as the SDK's
 * other WrappedExceptionN: the initialization hands it to the error callback (BiometricAuth2, case 15).
 */
public class WrappedException6 extends TrustException {
    public WrappedException6(String message, Exception cause) {
        super(message, cause);
    }
}
