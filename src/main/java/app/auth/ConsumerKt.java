/*
 * Static helper that passes one object to a raw Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerKt {
  public static void accept(Consumer consumer, Object object) {
    consumer.accept(object);
  }
}
