package app.auth;

import unnamed.Attestation;
import unnamed.ChainValidationResult;
import unnamed.KeymasterSecurityLevel;

/**
 * Value object summarizing the outcome of a key attestation: keymaster metadata,
 * certificate chain validation, boot state and the accompanying exception.
 */
public abstract class DeviceAttestationResult implements Attestation.Result {

    /** Creates the result from a key attestation and its accompanying exception. */
    public static DeviceAttestationResult create(
            KeyAttestation keyAttestation, ContextException exception) {
        return (DeviceAttestationResult) dispatch(92673, keyAttestation, exception);
    }

    /**
     * Builds the result from the attestation properties read through
     * {@link KeyAttestationValidator}.
     */
    private static DeviceAttestationResult createInternal(
            KeyAttestation keyAttestation, ContextException exception) {
        return (DeviceAttestationResult) dispatch(130323, keyAttestation, exception);
    }

    @Override
    public abstract int keymasterVersion();

    /** Keymaster security level surfaced by the attestation. */
    @Override
    public abstract KeymasterSecurityLevel keymasterSecurityLevel();

    /** Outcome of the certificate chain validation. */
    @Override
    public abstract ChainValidationResult certificateChainValidationResult();

    /** Whether the verified boot state is valid. */
    @Override
    public abstract boolean isVerifiedBootStateValid();

    /** Whether the bootloader reported a locked state. */
    @Override
    public abstract boolean isDeviceBootloaderLocked();

    /** Exception that accompanied the attestation. */
    @Override
    public abstract Exception cause();

    public static Object dispatch(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
            {
                KeyAttestation attestation = (KeyAttestation) args[0];
                ContextException exception = (ContextException) args[1];
                return new AttestationFailure(
                        KeyAttestationValidator.getAttestationSecurityState(attestation),
                        attestation.getAttestationVersion(),
                        KeyAttestationValidator.isAttestationSafe(attestation),
                        KeyAttestationValidator.isSecureBoot(attestation),
                        exception.context,
                        exception);
            }
            case 1:
                return createInternal((KeyAttestation) args[0], (ContextException) args[1]);
            default:
                return null;
        }
    }
}
