package app.auth;

import java.util.function.Consumer;

/**
 * Casts any object to Consumer; a non-Consumer throws ClassCastException.
 */
public final class ConsumerCast6 {
   public static Consumer<?> asConsumer(Object value) {
      return (Consumer<?>)value;
   }
}
