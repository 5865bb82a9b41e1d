package app.auth;

/** Security level of a key attestation (KeyMint SecurityLevel, in its order). */
public enum RegistrationType {
    SOFTWARE,
    TRUSTED_ENVIRONMENT,
    STRONG_BOX
}
