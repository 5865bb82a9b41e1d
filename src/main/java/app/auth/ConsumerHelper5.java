/*
 * Static helper that passes one value to a Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHelper5 {
  public static void acceptValue(Consumer consumer, Object value) {
    consumer.accept(value);
  }
}
