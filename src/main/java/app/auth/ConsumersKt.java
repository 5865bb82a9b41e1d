/*
 * Casts any object to a raw Consumer; a non-Consumer argument throws ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumersKt {
  public static Consumer cast(Object obj) {
    return (Consumer) obj;
  }
}
