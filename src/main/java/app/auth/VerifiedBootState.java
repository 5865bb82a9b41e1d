package app.auth;

/** The verified boot state of the device in a key attestation's root of trust. */
public enum VerifiedBootState {
    VERIFIED,
    SELF_SIGNED,
    UNVERIFIED,
    FAILED
}
