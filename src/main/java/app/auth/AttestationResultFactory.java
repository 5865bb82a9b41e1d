package app.auth;

import unnamed.AttestationResult;
import unnamed.ChainValidationResult;
import unnamed.SecurityLevel;

abstract class AttestationResultFactory implements AttestationResult.Details {

    public AttestationResultFactory() {}

    public static Object dispatch(int i, Object... args) {
        int o = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (o) {
            case 2: {
                KeyAttestation attestation = (KeyAttestation) args[0];
                LookupException error = (LookupException) args[1];
                return new AttestationFailure2(
                        KeyAttestationValidator.getAttestationSecurityState(attestation),
                        attestation.getAttestationVersion(),
                        KeyAttestationValidator.isAttestationSafe(attestation),
                        KeyAttestationValidator.isSecureBoot(attestation),
                        ChainValidationResult.DEFAULT,
                        error
                );
            }
        }
        return null;
    }

    public static AttestationResult create(KeyAttestation attestation, LookupException error) {
        Object dispatched = dispatch(28962, attestation, error);
        return (AttestationResult) dispatched;
    }

    @Override
    public abstract Exception cause();

    @Override
    public abstract ChainValidationResult certificateChainValidationResult();

    @Override
    public abstract boolean isDeviceBootloaderLocked();

    @Override
    public abstract boolean isVerifiedBootStateValid();

    @Override
    public abstract SecurityLevel keymasterSecurityLevel();

    @Override
    public abstract int keymasterVersion();

}
