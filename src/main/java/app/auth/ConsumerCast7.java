/*
 * Casts any object to a raw Consumer; a non-Consumer throws ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCast7 {
  public static Consumer asConsumer(Object object) {
    return (Consumer)object;
  }
}
