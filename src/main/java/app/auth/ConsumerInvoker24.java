/*
 * Static helper that passes one argument to a raw Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker24 {
  public static void accept(Consumer consumer, Object arg) {
    consumer.accept(arg);
  }
}
