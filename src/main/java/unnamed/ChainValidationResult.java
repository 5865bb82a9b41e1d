package unnamed;

/**
 * The outcome of validating a key attestation's certificate chain: it ends in a trusted root, it
 * does not, or one of its certificates is revoked.
 */
public enum ChainValidationResult {
    TRUSTED,
    UNTRUSTED,
    CERTIFICATE_REVOKED,
    /** The result carries no verdict on the chain of its own (AttestationResult). */
    NOT_VALIDATED;

    /** A chain that was not found wanting. */
    public static final ChainValidationResult DEFAULT = TRUSTED;
}
