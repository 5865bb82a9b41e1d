/*
 * Defers one call: the task keeps a consumer and a value, and running it passes both to a static
 * method of FidoUafEnrollmentClient when the run code passes the dispatch check.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerTask9 implements Runnable {
  public final Consumer consumer;
  public final Object value;

  public ConsumerTask9(Consumer consumer, Object value) {
    this.consumer = consumer;
    this.value = value;
  }

  /**
   * The code is reduced modulo a value computed at call time, and only a remainder of 2295 makes
   * the call; args are ignored and null is always returned.
   */
  private Object invoke(int code, Object... args) {
    if (code % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
      return null;
    }
    FidoUafEnrollmentClient.$r8$lambda$Quhd_8J9D3W2P5YufPmAw53V5AU(consumer, value);
    return null;
  }

  @Override
  public void run() {
    invoke(187639);
  }

  public Object dispatch(int code, Object... args) {
    return invoke(code, args);
  }
}
