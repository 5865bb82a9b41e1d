package unnamed;

/**
 * How a biometric or fingerprint prompt ended without a result.
 */
public enum AuthErrorCode {
    NONE,
    MESSAGE,
    CANCELED,
    RELEASED
}
