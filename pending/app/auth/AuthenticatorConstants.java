package app.auth;

/**
 * The user verification method (FIDO registry USER_VERIFY_*) of an authenticator, by which its
 * candidates and registration records are found.
 */
public enum AuthenticatorConstants {
    FINGERPRINT(FlagType.FINGERPRINT.getBitValue()),
    BIOMETRIC(FlagType.FACEPRINT.getBitValue()),
    DEVICE_PASSCODE(FlagType.PASSCODE.getBitValue());

    public final int value;

    /** How a mismatch report names the authenticator. */
    public final String label = name();

    AuthenticatorConstants(int value) {
        this.value = value;
    }

    public static AuthenticatorConstants fromCode(int code) {
        for (AuthenticatorConstants constant : values()) {
            if (constant.value == code) {
                return constant;
            }
        }
        throw new IllegalArgumentException(String.valueOf(code));
    }
}
