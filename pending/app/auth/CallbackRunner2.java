package app.auth;

public final class CallbackRunner2 implements Runnable {
  public final AdIdHolder task;

  public CallbackRunner2(AdIdHolder task) {
    this.task = task;
  }

  @Override
  public final void run() {
    AdIdHolder.cancelStatic(task);
  }
}
