/*
 * Returns the Optional's value, or throws the exception the supplier creates when it is empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrThrow5 {
  public static Object orElseThrow(Optional optional, Supplier<? extends RuntimeException> supplier) {
    return ((Optional<?>) optional).orElseThrow(supplier);
  }
}
