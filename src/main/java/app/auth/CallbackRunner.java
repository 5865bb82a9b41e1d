/*
 * Runnable that calls refresh on its ValueHolder4 only when the key's remainder against an
 * EntropySource value equals 2295. Any other remainder does nothing.
 */
package app.auth;

public final class CallbackRunner implements Runnable {
  public final ValueHolder4 target;

  public CallbackRunner(ValueHolder4 target) {
    super();
    this.target = target;
  }

  private Object runGuarded(int a, Object... args) {
    if (a % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
      return null;
    }
    target.refresh();
    return null;
  }

  @Override
  public final void run() {
    runGuarded(71799);
  }

  public Object dispatch(int a, Object... args) {
    return this.runGuarded(a, args);
  }
}
