/*
 * Wraps another PinEnroller and forwards enrollment, credential confirmation and policy queries to
 * it. enrollPin first wraps the given Pinnable in a new PinningCharSource, stores it, and passes
 * it to the delegate. getPin later reads the buffer of the stored source, so it returns null until
 * enrollPin has run.
 */
package app.auth;

import unnamed.PinContext;
import unnamed.PinEnroller;
import unnamed.Pinnable;

class PinEnrollmentDelegate implements PinEnroller {

  /**
   * Replaced on every enrollment, and only the latest one is read by getPin.
   */
  private PinningCharSource enrollment;

  private final PinEnroller delegate;

  public PinEnrollmentDelegate(PinEnroller delegate) {
    this.delegate = delegate;
  }

  // Runs the operation selected by the code, reduced by the runtime key.
  private Object dispatch(int code, Object... args) {
    int op = code % (EntropySource.nextInt2() ^ 0x512bda34);
    if (op != 1) {
      if (op == 628) {
        PinContext context = (PinContext) args[0];
        Pinnable pinnable = (Pinnable) args[1];
        // The delegate receives the wrapper rather than the original Pinnable.
        PinningCharSource created = enrollment = new PinningCharSource(pinnable, null);
        delegate.enrollPin(context, created);
        return null;
      }
      if (op == 1970) {
        delegate.onValidCredentialsProvided();
        return null;
      }
      if (op == 2037) {
        return delegate.pinPolicy();
      }
    } else {
      // A local copy makes the null check and the buffer read use the same reference.
      PinningCharSource current = enrollment;
      if (current != null) {
        return PinningCharSource.getBuffer(current);
      }
    }
    return null;
  }

  @Override
  public void enrollPin(PinContext context, Pinnable pinnable) {
    dispatch(261268, context, pinnable);
  }

  @Override
  public void onValidCredentialsProvided() {
    dispatch(224962);
  }

  @Override
  public PinPolicy pinPolicy() {
    return (PinPolicy) dispatch(7829);
  }

  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }

  public char[] getPin() {
    return (char[]) dispatch(107153);
  }
}
