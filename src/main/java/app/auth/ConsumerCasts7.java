/*
 * Casts any object to a raw Consumer; an object of any other type throws ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCasts7 {
  public static Consumer asConsumer(Object input) {
    return (Consumer) input;
  }
}
