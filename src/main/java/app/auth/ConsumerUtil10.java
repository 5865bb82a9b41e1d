/*
 * Static helper that forwards one value to the given Consumer.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtil10 {
  public static <T> void accept(final Consumer<T> consumer, final T value) {
    consumer.accept(value);
  }
}
