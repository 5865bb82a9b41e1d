/*
 * Returns the Optional's value, or throws the exception built by the supplier when the Optional is
 * empty, as Optional.orElseThrow does.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalUtils {
  public static <T, X extends Throwable> T getOrThrow(
      Optional<T> optional, Supplier<? extends X> exceptionSupplier) throws X {
    return optional.orElseThrow(exceptionSupplier);
  }
}
