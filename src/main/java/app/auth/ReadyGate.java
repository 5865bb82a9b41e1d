package app.auth;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.Logger;

/** An object that blocks waiting on signals before allowing something to continue. */
public class ReadyGate {
  private final CountDownLatch readyLatch = new CountDownLatch(1);

  /**
   * Runs the provided runnable and opens this gate, unless the gate is already open.
   *
   * @param runnable to run before the gate opens
   */
  public void runWhenReady(Runnable runnable) {
    dispatchGate(199830, runnable);
  }

  /**
   * Waits for the specified duration and indicates if the gate is ready. Note: This uses wall
   * clock time instead of a monotonic clock.
   *
   * @param timeDuration to wait
   * @param timeUnit of the duration
   * @return true if the gate is ready
   */
  public boolean awaitReadyFor(long timeDuration, TimeUnit timeUnit) throws InterruptedException {
    return (Boolean) dispatchGate(202728, timeDuration, timeUnit);
  }

  /** Block forever waiting for this gate to be ready. */
  public void awaitReady() throws InterruptedException {
    dispatchGate(286711);
  }

  private Object dispatchGate(int state, Object... input) {
    try {
      int state2 = state % (EntropySource.nextInt2() ^ 0x512bda34);
      switch (state2) {
        case 6: return invokeMsgq(input);
        case 7:
          readyLatch.await();
          return null;
        case 8: return awaitWithTimeout(input);
        default: return null;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private Object invokeMsgq(Object[] input) {
    Runnable runnable = (Runnable) input[0];
    if (readyLatch.getCount() != 0) {
      runnable.run();
      readyLatch.countDown();
    } else {
      Logger.log(ReflectionRunner.decode("", (short) (EntropySource.nextInt2() ^ 0xffffe98c)));
    }
    return null;
  }

  private Object awaitWithTimeout(Object[] input) throws InterruptedException {
    long timeDuration = (Long) input[0];
    TimeUnit timeUnit = (TimeUnit) input[1];
    long start = System.currentTimeMillis();
    long stop = start + timeUnit.toMillis(timeDuration);
    do {
      long remainingMillis = stop - System.currentTimeMillis();
      if (remainingMillis <= 0) {
        break;
      }
      // Wait for at most 300ms or the remaining time, whichever is lower.
      if (readyLatch.await(Math.min(300, remainingMillis), TimeUnit.MILLISECONDS)) {
        break;
      }
    } while (true);
    return readyLatch.getCount() == 0;
  }

  public Object dispatch(int state, Object... input) {
    return dispatchGate(state, input);
  }

  public Object invoke(int state, Object... input) {
    return dispatchGate(state, input);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
