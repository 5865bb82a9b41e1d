/*
 * Executor that forwards each submitted task to the Dispatcher's runOnMainThread. Both execute and
 * dispatch go through dispatch2, which picks its action from the remainder of the id divided by a
 * value derived from EntropySource.nextInt2().
 */
package app.auth;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

  public final Dispatcher delegate;

  public SerialExecutor(Dispatcher dispatcher) {
    this.delegate = dispatcher;
  }

  @Override
  public final void execute(Runnable task) {
    dispatch2(252604, task);
  }

  private Object dispatch2(int opId, Object... opArgs) {
    switch (opId % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 652:
        // Only remainder 652 forwards the task. Any other remainder drops it silently and returns
        // null.
        delegate.runOnMainThread((Runnable) opArgs[0]);
        return null;

      default:
        return null;
    }
  }

  public Object dispatch(int opId, Object... opArgs) {
    return dispatch2(opId, opArgs);
  }
}
