/*
 * Runnable that passes its stored LoginCallback to LoginCallback.start when run, gated by a
 * remainder check on the call code; dispatch exposes the same gate to any code.
 */
package app.auth;

public final class CleanupTask2
  implements Runnable
{
  public final LoginCallback cleaner;

  public CleanupTask2(LoginCallback cleaner) {
    this.cleaner = cleaner;
  }

  private Object handle(int code, Object... args) {
    // The remainder of code by the DispatchKey-derived modulus must be 2295; any other code does
    // nothing and returns null.
    if (code % (DispatchKey.get() ^ 0x512bda34) != 2295) {
      return null;
    }
    LoginCallback.start(this.cleaner);
    return null;
  }

  @Override
  public final void run() {
    handle(265831);
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
