/*
 * Abstract attestation outcome whose subclasses supply the chain-validation result, bootloader and
 * verified-boot flags, keymaster security level and version. create builds an AttestationResult2
 * from a KeyAttestation through dispatch. It fixes the security level at UNKNOWN and the chain
 * result at NOT_VALIDATED, takes the version from the attestation, and derives two booleans from
 * KeyAttestationValidator.
 */
package app.auth;

import unnamed.AttestationData;
import unnamed.ChainValidationResult;
import unnamed.SecurityLevel;

public abstract class AttestationResult implements AttestationData {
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

    public static Object dispatch(int selector, Object... args) {
        // Any remainder other than 2 returns null, and create passes that null on unchanged.
        if (selector % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        KeyAttestation keyAttestation = (KeyAttestation) args[0];
        return new AttestationResult2(SecurityLevel.UNKNOWN, keyAttestation.getAttestationVersion(), KeyAttestationValidator.isAttestationSafe(keyAttestation), KeyAttestationValidator.isSecureBoot(keyAttestation), ChainValidationResult.NOT_VALIDATED);
    }

    public static AttestationResult create(KeyAttestation keyAttestation) {
        return (AttestationResult) dispatch(20274, keyAttestation);
    }
}
