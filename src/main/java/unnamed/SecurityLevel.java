package unnamed;

/** Where the keymaster that attested a key runs; unknown when the attestation could not be read. */
public enum SecurityLevel implements KeymasterSecurityLevel {
    SOFTWARE,
    TRUSTED_ENVIRONMENT,
    STRONG_BOX,
    UNKNOWN;

    /** The level of a result built for a key in the trusted environment (DeviceSecurityStatus). */
    public static final SecurityLevel DEFAULT_LEVEL = TRUSTED_ENVIRONMENT;
}
