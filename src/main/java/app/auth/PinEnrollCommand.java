/*
 * Retrying command that enrolls a PIN held in a SecureCharBuffer and reports through a
 * CredentialPolicy callback. Every overridden operation calls handle with an id, and handle picks
 * a case from the remainder of that id divided by a value derived from EntropySource.nextInt2().
 * Remainders it does not recognise go to the superclass invoke. Error wrapping builds a
 * replacement load task from the owning TaskFactory2 and the error's details.
 */
package app.auth;

import java.util.concurrent.TimeUnit;

import unnamed.CredentialPolicy;
import unnamed.BuilderApi;
import unnamed.PinEnroller;

class PinEnrollCommand extends RetryingCommand<SecureCharBuffer, CredentialPolicy> {

  final PinEnroller pinEnroller;
  final TaskFactory2 owner;

  public PinEnrollCommand(
      final TaskFactory2 owner, final String tag, final SecureCharBuffer lock,
      final CredentialPolicy callback, final Dispatcher dispatcher, final Registrar registrar,
      final PinEnroller pinEnroller) {
    // The tag, lock, callback, dispatcher and registrar are stored by RetryingCommand; handle
    // reads tag, lock, callback and context from it.
    super(tag, lock, callback, dispatcher, registrar);
    this.pinEnroller = pinEnroller;
    this.owner = owner;
  }

  private static IllegalStateException illegalState() {
    return (IllegalStateException) dispatchStatic(179561);
  }

  private Object handle(int opId, Object... opArgs) {
    int op = opId % (EntropySource.nextInt2() ^ 0x512bda34);
    switch (op) {
      case 1:
        pinEnroller.enrollPin(context, lock);
        return null;

      case 2: {
        // opArgs[0] must be the ApiException. Its details are cast to BuilderApi to build the
        // policy for the new task.
        ApiException err = (ApiException) opArgs[0];
        return TaskFactory2.createLoadTask(
            owner, tag, pinEnroller,
            TaskFactory2.createPolicy(tag, (BuilderApi) err.getDetails()));
      }

      case 4:
        // The PIN is unwrapped with OptionalUnwrap9.orElseThrow, so enrolment fails at this point
        // when the buffer holds no PIN.
        return TaskFactory2.getProtectionStatusSource(owner)
            .enrollCredentials(
                tag, (char[]) OptionalUnwrap9.orElseThrow(lock.pin(), new BiometricManagerSupplier()),
                pinEnroller.pinPolicy(), callback);

      case 5:
        // The timeout is reported in nanoseconds, so callers of getTimeout must treat the long as
        // nanoseconds.
        return TaskFactory2.getSessionStore(owner).getTimeoutIn(TimeUnit.NANOSECONDS);

      case 6:
        return lock.isCancelled();

      default:
        // Passes the already reduced op rather than the original opId to the superclass.
        return super.invoke(op, opArgs);
    }
  }

  /**
   * Remainder 9 builds an IllegalStateException with a decoded message; remainder 7 delegates to
   * illegalState, which routes back through this method.
   */
  public static Object dispatchStatic(int opId, Object... opArgs) {
    switch (opId % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 7:
        return illegalState();

      case 9:
        return new IllegalStateException(
            RuntimeProbe2.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x2288)));

      default:
        return null;
    }
  }

  @Override
  public AttestationInfo executeAuthenticatorCommand() {
    return (AttestationInfo) handle(78196);
  }

  @Override
  public RetryingCommand<SecureCharBuffer, CredentialPolicy> wrapError(ApiException err) {
    return (RetryingCommand) handle(179554, err);
  }

  @Override
  public boolean isAvailable() {
    return (Boolean) handle(176662);
  }

  public static IllegalStateException newIllegalState() {
    return (IllegalStateException) dispatchStatic(217207);
  }

  @Override
  public void reset() {
    handle(127425);
  }

  @Override
  public long getTimeout() {
    return (Long) handle(130325);
  }

  @Override
  public Object invoke(int opId, Object... opArgs) {
    return handle(opId, opArgs);
  }
}
