/*
 * Runnable that captures a handler, a target, a callback, a name and options at construction. When
 * run, it passes all five unchanged to SyncRequestHandler.runRequest.
 */
package app.auth;

import java.util.function.Consumer;

public final class ReleaseTask implements Runnable {
  public final SyncRequestHandler source;

  public final EntrySource target;

  public final Consumer callback;

  public final String name;

  public final ExceptionProvider options;

  public ReleaseTask(SyncRequestHandler source, EntrySource target,
      Consumer callback, String name, ExceptionProvider options) {
    super();
    this.source = source;
    this.target = target;
    this.callback = callback;
    this.name = name;
    this.options = options;
  }

  /**
   * run passes a fixed code. The handler is called only when that code's remainder by the
   * EntropySource value equals the case label; otherwise run does nothing.
   */
  private Object runLambda(int code, Object... args) {
    switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 2295:
        SyncRequestHandler.runRequest(this.source, this.target, this.callback, this.name, this.options);
        return null;
    }
    return null;
  }

  @Override
  public final void run() {
    runLambda(48631);
  }

  public Object invoke(int code, Object... args) {
    return runLambda(code, args);
  }
}
