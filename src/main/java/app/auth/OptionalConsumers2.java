/*
 * Static helper that runs a callback on an Optional's value only when one is present.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Consumer;

public final class OptionalConsumers2 {
  public static void ifPresent(Optional optional, Consumer callback) {
    optional.ifPresent(callback);
  }
}
