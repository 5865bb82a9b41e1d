/*
 * Abstract attestation-data type whose static factory builds a KeymasterInfo. The KeymasterInfo
 * combines the default security level, the attestation's keymaster version,
 * KeyAttestationValidator's bootloader-locked and verified-boot results, and the default chain
 * validation result.
 */
package app.auth;

import unnamed.AttestationData;
import unnamed.ChainValidationResult;
import unnamed.SecurityLevel;

public abstract class DeviceSecurityStatus implements AttestationData {

  public static DeviceSecurityStatus of(KeyAttestation attestation) {
    return ((DeviceSecurityStatus)dispatch(162179,attestation));
  }
  public static Object dispatch(int code,Object... args)
  {
    Object ret = null;
    int seed = EntropySource.nextInt2();
    int value = code;
    // The branch is the remainder of code against a runtime value; with no matching case, dispatch
    // returns null and of returns null as well.
    int op = value % (seed ^ 0x512bda34);
    switch (op)
    {
      case 3:
      {
        // args[0] must be a KeyAttestation, or the cast throws ClassCastException.
        KeyAttestation attestation = (KeyAttestation)(args[0]);
        ret = new KeymasterInfo(SecurityLevel.DEFAULT_LEVEL, attestation.getKeymasterVersion(),
          KeyAttestationValidator.checkBootloaderLocked(attestation),
          KeyAttestationValidator.checkVerifiedBootState(attestation), ChainValidationResult.DEFAULT);
        break;
      }
      default:
        break;
    }
    return ret;
  }

  @Override
  public abstract SecurityLevel keymasterSecurityLevel();
  @Override
  public abstract boolean isVerifiedBootStateValid();
  @Override
  public abstract boolean isDeviceBootloaderLocked();
  @Override
  public abstract int keymasterVersion();
  @Override
  public abstract ChainValidationResult certificateChainValidationResult();
}
