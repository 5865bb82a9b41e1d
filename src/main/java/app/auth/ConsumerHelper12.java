/*
 * Static helper that passes a value to a Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHelper12 {
  public static <T> void accept(final Consumer<T> consumer, final T value) {
    consumer.accept(value);
  }
}
