/*
 * Runnable that clears ValueHolder4's value, either from run or from invoke when the code's
 * remainder is 2295.
 */
package app.auth;

public final class CleanupTask5 implements Runnable {

  @Override
  public final void run() {
    ValueHolder4.clearValue();
  }

  public Object invoke(int invokeId, Object... args) {
    switch (invokeId % (DispatchKey.seed() ^ 0x512bda34)) {
      case 2295:
        ValueHolder4.clearValue();
    }
    return null;
  }
}
