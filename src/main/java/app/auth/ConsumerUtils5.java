/*
 * Calls consumer.accept with the given value; a null consumer raises NullPointerException before
 * anything is accepted.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtils5 {
  public static <T> void accept(final Consumer<T> consumer, final T obj) {
    consumer.accept(obj);
  }
}
