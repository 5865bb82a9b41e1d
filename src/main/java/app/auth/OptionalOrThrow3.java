/*
 * Returns the Optional's value, or throws the exception from the supplier when it is empty. The
 * supplier is cast to one that produces RuntimeException.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrThrow3 {
  public static Object orElseThrow(Optional optional_, Supplier exception) {
    return ((Optional<?>) optional_).orElseThrow((Supplier<? extends RuntimeException>) exception);
  }
}
