package unnamed;

/** Key attestation results. */
public interface Attestation {
    /**
     * The result of validating a key's attestation: the keymaster's version and security level, the
     * certificate chain's validation, the boot state and the error, if any.
     */
    interface Result extends AttestationOutcome {
        int keymasterVersion();

        KeymasterSecurityLevel keymasterSecurityLevel();

        ChainValidationResult certificateChainValidationResult();

        boolean isVerifiedBootStateValid();

        boolean isDeviceBootloaderLocked();

        Exception cause();
    }
}
