/*
 * Runs the wrapped work item and then calls releaser.a() in a finally block, so the release
 * happens even when the work item throws.
 */
package unnamed;

public final class FinallyRunnable implements Runnable {

  public final Runnable workItem;

  public final ly8 releaser;

  public FinallyRunnable(Runnable workItem, ly8 releaser) {

    this.workItem = workItem;
    this.releaser = releaser;
  }

  @Override
  public final void run() {

    Runnable runnable = workItem;

    ly8 releaser = this.releaser;

    try {
      runnable.run();

    } finally {

      releaser.a();
    }
  }
}
