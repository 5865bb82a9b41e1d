package unnamed;

/** What a key attestation result reads out of the attestation: keymaster, chain and boot state. */
public interface AttestationData extends AttestationOutcome {
    int keymasterVersion();

    KeymasterSecurityLevel keymasterSecurityLevel();

    ChainValidationResult certificateChainValidationResult();

    boolean isVerifiedBootStateValid();

    boolean isDeviceBootloaderLocked();
}
