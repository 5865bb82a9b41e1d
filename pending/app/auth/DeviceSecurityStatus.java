package app.auth;

import unnamed.ChainResult;
import unnamed.SecurityLevel;
import unnamed.SecurityStatus;

public abstract class DeviceSecurityStatus implements SecurityStatus {

  public static DeviceSecurityStatus of(KeyAttestation attestation) {
    return ((DeviceSecurityStatus)dispatch(162179,attestation));
  }
  public static Object dispatch(int code,Object... args)
  {
    Object ret = null;
    int seed = EntropySource.nextInt2();
    int value = code;
    int op = value % (seed ^ 0x512bda34);
    switch (op)
    {
      case 3:
      {
        KeyAttestation attestation = (KeyAttestation)(args[0]);
        ret = new DeviceSecurityStatusValue(SecurityLevel.DEFAULT_LEVEL, attestation.getKeymasterVersion(),
          AttestationChecks.isVerifiedBootStateValid(attestation),
          AttestationChecks.isDeviceBootloaderLocked(attestation), ChainResult.DEFAULT_RESULT);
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
  public abstract ChainResult certificateChainValidationResult();
}
