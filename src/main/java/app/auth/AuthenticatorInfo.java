package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.Enrollment;
import unnamed.Registration;

/**
 * Information regarding a supported authenticator.
 */
public abstract class AuthenticatorInfo implements AuthenticatorPolicy {

  /**
   * Creates an instance of {@linkplain AuthenticatorInfo} from an {@linkplain ExecutionContext}.
   *
   * @param capabilities the authenticator info
   * @return {@linkplain AuthenticatorInfo} instance
   */
  public static AuthenticatorInfo create(ExecutionContext capabilities) {

return
        (AuthenticatorInfo) factoryDispatch(
        243270, capabilities);

  }

  /**
   * Returns a new builder for creating a {@linkplain AuthenticatorInfo} instance.
   *
   * @return builder
   */
  public static ConfigBuilder13 builder() {

return
        (ConfigBuilder13) factoryDispatch(
        5);

  }

  /**
   * Returns a {@link ConfigBuilder13} for this instance.
   *
   * @return builder
   */
  public abstract ConfigBuilder13 toBuilder();

  public static Object factoryDispatch(int _mthd,
                         Object... _args) {
    switch (_mthd % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 5:
            return new RegistrationInfoBuilder();
        case 6:
            ExecutionContext capabilities = (ExecutionContext) _args[0];
            return builder()
                .withOptions(capabilities.getChannel())
                .withEnabled(capabilities.isActive())
                .withFlag(capabilities.isReady())
                .withPolicy(capabilities.getRequest())
                .withName(capabilities.getSession().getAaid().toString())
                .build();
    }

    return null;
}

  @Override
  public abstract String aaid();

  @Override
  public abstract boolean isSupportedByHardware();

  @Override
  public abstract boolean isSupportedByOs();

  @Override
  public abstract Registration registration();

  @Override
  public abstract Enrollment userEnrollment();

  public abstract Object dispatch(int p0, Object... p1);
}
