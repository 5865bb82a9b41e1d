/*
 * Adapts a TokenInfo configuration and a BiometricAuthenticator2 verifier to BiometricSupport,
 * leaving only verifyUser to subclasses. Each public method passes a fixed numeric selector and
 * its arguments to the private dispatch. dispatch picks a case from the remainder and returns one
 * of these: a constant, the config, a verifier query, an attestation-type check or the verifyUser
 * result. Callers cast that Object back to their own return type.
 */
package app.auth;

import java.util.Objects;

import unnamed.Enrollment;

public abstract class AuthenticatorBase implements BiometricSupport {
  private final TokenInfo config;
  private final BiometricAuthenticator2<?> verifier;

  public AuthenticatorBase(TokenInfo config, BiometricAuthenticator2<?> verifier) {
    // Both references are checked here, so dispatch can use them without null tests.
    this.config = Objects.requireNonNull(config);
    this.verifier = Objects.requireNonNull(verifier);
  }

  private Object dispatch(int dispatch, Object... dispatch_args) {
    try {
    // The divisor is recomputed from EntropySource.nextInt2() on every call, so the case reached
    // depends on that value as well as on the selector.
    switch (dispatch % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 2799:
        return (1);
      case 2825:
          Alias algorithmInfo = (Alias) dispatch_args[0];
          return (config.getAttestationTypes().contains(algorithmInfo));
      case 2880:
          return (0L);
      case 2847:
          return (0L);
      case 2810:
          return (config);
      case 2787:
          return (false);
      case 2801:
        return (64);
      case 2621:
        return (verifier.userEnrollment());
      case 1553:
        return (verifier.isSupportedByOs());
      case 1552:
        return (verifier.isSupportedByHardware());
      case 2788:
          // Arguments arrive in enroll's parameter order: username, challenge, cryptoAssistant,
          // userHandle.
          String username2 = (String) dispatch_args[0];
          byte[] challenge2 = (byte[]) dispatch_args[1];
          ComponentFactory cryptoAssistant2 = (ComponentFactory) dispatch_args[2];
          SignedPayload userHandle2 = (SignedPayload) dispatch_args[3];
          return (verifyUser(cryptoAssistant2, userHandle2));
    }
    } catch (Throwable thrown) {
      // Any Throwable from a case, including verifyUser's ReportException, leaves unwrapped.
      throw rethrow(thrown);
    }

    return null;
  }

  // Rethrows a checked exception (the user verifier's ReportException) without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked after erasure, so a checked exception escapes as it is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }

  @Override
  public boolean isSupportedByHardware() {
    return (Boolean) dispatch(169520);
  }

  @Override
  public boolean isSupportedByOs() {
    return (Boolean) dispatch(212961);
  }

  @Override
  public Enrollment userEnrollment() {
    return (Enrollment) dispatch(34477);
  }

  public abstract AttestationInfo verifyUser(ComponentFactory cryptoAssistant, SignedPayload userHandle) throws ReportException;

  @Override
  public boolean isEnrollmentAvailable() {
    return (Boolean) dispatch(196819);
  }

  @Override
  public AttestationInfo enroll(String username, byte[] challenge, ComponentFactory cryptoAssistant, SignedPayload userHandle) {
    return (AttestationInfo) dispatch(280804, username, challenge, cryptoAssistant, userHandle);
  }

  @Override
  public int getStatusCode() {
    return (Integer) dispatch(156287);
  }

  @Override
  public int getErrorCode() {
    return (Integer) dispatch(101265);
  }

  @Override
  public TokenInfo getKeyStore() {
    return (TokenInfo) dispatch(81002);
  }

  @Override
  public boolean isAllowed(Alias algorithmInfo) {
    return (Boolean) dispatch(199753, algorithmInfo);
  }

  @Override
  public long getTimeout() {
    return (Long) dispatch(54975);
  }

  public Object invoke(int dispatch, Object... dispatch_args) {
    return dispatch(dispatch, dispatch_args);
  }

  @Override
  public long getLastUpdated() {
    return (Long) dispatch(86864);
  }
}
