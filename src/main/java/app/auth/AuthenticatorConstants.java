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

    AuthenticatorConstants(int value) {
        this.value = value;
    }
}
