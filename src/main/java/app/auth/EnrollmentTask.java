/*
 * RetryingCommand that enrolls a password credential for a tag. Its overrides call dispatchTask
 * with fixed keys, and the key's remainder against an EntropySource value picks a case. A
 * remainder matching no case is forwarded to the parent's invoke. The cases do five things: enroll
 * through the protection service using the lock's password and the enroller's policy; rebuild a
 * request from an ApiException's payload; read the timeout in nanoseconds; report whether the lock
 * is cancelled; and hand the context and lock to the enroller.
 */
package app.auth;

import java.util.concurrent.TimeUnit;

import unnamed.PasswordEnroller;
import unnamed.Payload;
import unnamed.PasswordRequest;

class EnrollmentTask extends RetryingCommand<PasswordPrompt, PasswordRequest> {
  final PasswordEnroller passwordPolicyHolder;

  final ProtectionRequestFactory manager;

  public EnrollmentTask(ProtectionRequestFactory manager, String tag, PasswordPrompt passwordPrompt, PasswordRequest request,
      Dispatcher dispatcher, Registrar registrar, PasswordEnroller passwordPolicyHolder) {
    super(tag, passwordPrompt, request, dispatcher, registrar);
    this.passwordPolicyHolder = passwordPolicyHolder;
    this.manager = manager;
  }

  private static IllegalStateException newIllegalState() {
    return (IllegalStateException) dispatchIllegalState(8697);
  }

  public static Object dispatchIllegalState(int a, Object... args) {
    switch (a % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 7:
        return newIllegalState();
      // Builds the exception message one code point at a time from two keys before wrapping it in
      // an IllegalStateException.
      case 9:
        short keyE = (short) (RandomGenerator.seedInt() ^ 0x3bb4);
        int[] codePoints = new int[64];
        short keyF = (short) (RandomGenerator.seedInt() ^ 0x7adc);
        int index = 0;
        CharCursor cursor = new CharCursor("");
        while (cursor.hasNext()) {
          int codePoint = cursor.nextChar();
          CodePointType type = CodePointType.of(codePoint);
          codePoints[index] = type.encode((keyF * index ^ keyE) + type.width(codePoint));
          index++;
        }
        return new IllegalStateException(new String(codePoints, 0, index));
    }
    return null;
  }

  public static IllegalStateException createIllegalState() {
    return (IllegalStateException) dispatchIllegalState(228791);
  }

  // Unhandled keys are passed to the parent as their remainder.
  private Object dispatchTask(int a, Object... args) {
    int key = a % (EntropySource.nextInt2() ^ 0x512bda34);
    switch (key) {
      case 1:
        // Passes the shared context and the parent's lock to the PasswordEnroller.
        passwordPolicyHolder.enrollPassword(context, super.lock);
        return null;
      case 2:
        // Recovers the Payload from the ApiException's details and builds a new request for the
        // same tag and enroller.
        return ProtectionRequestFactory.buildWithBody(manager, this.tag, passwordPolicyHolder,
            ProtectionRequestFactory.createPayload(this.tag, (Payload) ((ApiException) args[0]).getDetails()));
      case 4:
        // The password is taken from the lock through OptionalOrThrow12, with a SharedInfoSupplier
        // passed in for the case where it is absent.
        return ProtectionRequestFactory.getProtectionService(manager).enrollCredentials(this.tag,
            (char[]) OptionalOrThrow12.orThrow(super.lock.password(), new SharedInfoSupplier()),
            passwordPolicyHolder.passwordPolicy(), super.callback);
      case 5:
        // The timeout is read in nanoseconds, and getTimeout unboxes it to a long.
        return ProtectionRequestFactory.getSettings(manager).getTimeoutIn(TimeUnit.NANOSECONDS);
      case 6:
        return super.lock.isCancelled();
    }
    return super.invoke(key, args);
  }

  @Override
  public AttestationInfo executeAuthenticatorCommand() {
    return (AttestationInfo) dispatchTask(214308);
  }

  @Override
  public RetryingCommand<PasswordPrompt, PasswordRequest> wrapError(ApiException exception) {
    return (RetryingCommand) dispatchTask(249058, exception);
  }

  @Override
  public long getTimeout() {
    return (Long) dispatchTask(121637);
  }

  @Override
  public void reset() {
    dispatchTask(251953);
  }

  @Override
  public Object invoke(int a, Object... args) {
    return this.dispatchTask(a, args);
  }

  @Override
  public boolean isAvailable() {
    return (Boolean) dispatchTask(234582);
  }
}
