package unnamed;

/** Where the keymaster that attested a key runs; unknown when the attestation could not be read. */
public enum SecurityLevel implements KeymasterSecurityLevel {
    SOFTWARE,
    TRUSTED_ENVIRONMENT,
    STRONG_BOX,
    UNKNOWN;

    /** The level of a result that has no attestation to read it from. */
    public static final SecurityLevel DEFAULT_LEVEL = UNKNOWN;
}
