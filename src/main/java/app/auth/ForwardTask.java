/*
 * A Runnable that passes a stored enroll operation and its exception to
 * UafProcessor.completeRegistrationWithError when it is run.
 */
package app.auth;

public final class ForwardTask implements Runnable {
  public final FingerprintEnrollOperation task;
  public final FidoUafException exception;

  public ForwardTask(FingerprintEnrollOperation task, FidoUafException exception) {
    this.task = task;
    this.exception = exception;
  }

  private Object invoke(int code, Object... args) {
    // Only a remainder of 2295, with a divisor computed at call time, makes the call; every path
    // returns null.
    if (code % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
      return null;
    }
    UafProcessor.completeRegistrationWithError(task, exception);
    return null;
  }

  @Override
  public void run() {
    invoke(236871);
  }

  public Object dispatch(int code, Object... args) {
    return invoke(code, args);
  }
}
