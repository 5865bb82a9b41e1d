package app.auth;

public final class ClassLoadFailureTask implements Runnable {
  public final ClassNotFoundException cause;

  public ClassLoadFailureTask(ClassNotFoundException cause) {
    this.cause = cause;
  }

  @Override public final void run() {
    UiHelper.onClassNotFound(cause);
  }
}
