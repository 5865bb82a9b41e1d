/*
 * A Runnable that, when run, hands its owner and HttpResponse to
 * CallbackDispatcher.dispatchHttpFailure, and both are fixed at construction. dispatch reaches the
 * same call only when its reduced state code matches the single case.
 */
package app.auth;

final class DelegatingTask implements Runnable {
  public final CallbackDispatcher owner;
  
  public final HttpResponse listener;

  public DelegatingTask(CallbackDispatcher owner, HttpResponse listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void run() {
    CallbackDispatcher.dispatchHttpFailure(owner, listener);
  }

  private Object dispatchRun(int state, Object... input) {
    int state2 = state % (EntropySource.nextInt2() ^ 0x512bda34);
    switch (state2) {
      case 2295:
        CallbackDispatcher.dispatchHttpFailure(owner, listener);
        return null;
      default: return null;
    }
  }

  public Object dispatch(int state, Object... input) {
    return dispatchRun(state, input);
  }

}
