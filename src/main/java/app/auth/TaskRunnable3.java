/*
 * Adapts a FidoUafResetter to Runnable, so running it calls the resetter's reset method through an
 * id-based dispatch switch.
 */
package app.auth;

public final class TaskRunnable3 implements Runnable {
  /**
   * Not null-checked; a null task fails only when run reaches reset.
   */
  public final FidoUafResetter task;

  public TaskRunnable3(FidoUafResetter task) {
    this.task = task;
  }

  @Override
  public final void run() {
    dispatchInternal(161575);
  }

  public Object dispatch(int _fnId, Object... _args) {
    return dispatchInternal(_fnId, _args);
  }


  private Object dispatchInternal(int _fnId, Object... _args) {
    switch (_fnId % (EntropySource.nextInt2() ^ 0x512bda34)) {

      case 2295 -> {
        this.task.reset();
        return null;
      }
      default -> {
        return null;
      }
    }
  }
}
