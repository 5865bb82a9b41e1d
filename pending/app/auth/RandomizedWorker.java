package app.auth;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs {@link #doWork()} in a separate thread.
 *
 * {@link #start(int, int)} will start the worker.
 * {@link #stop()} can be called to end the thread and stop doing work.
 */
public abstract class RandomizedWorker {
  private static final SecureRandom random = RandomSource.createSecureRandom();
  private AtomicBoolean stopped = new AtomicBoolean(false);
  private Thread thread;

  public static int scaleWithJitter(RandomizedWorker worker, int value) {
    return worker.jitter(value);
  }

  // Scales the value by a random factor between 0.80 and 1.19.
  private int jitter(int value) {
    return (int) ((80 + random.nextInt(40)) * value / Float.intBitsToFloat(0x42c80000));
  }

  public static AtomicBoolean getStopFlag(RandomizedWorker worker) {
    return worker.stopped;
  }

  /**
   * Do work. Implementations should exit early and not do any work if {@link #stop()} is called.
   */
  public abstract void doWork();

  /** Starts running work in a separate thread, unless a thread is already running. */
  public void start(int delayMs, int intervalMs) {
    synchronized (this) {
      if (thread == null) {
        stopped = new AtomicBoolean(false);
        thread = new Thread(new RetryLoop(this, delayMs, intervalMs));
        thread.start();
      }
    }
  }

  /** Stops the running thread and ends work if in progress. */
  public void stop() {
    synchronized (this) {
      stopped.set(true);
      thread = null;
    }
  }
}
