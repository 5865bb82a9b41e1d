/*
 * Static helper that returns an Optional's value, or throws the exception built by the supplier
 * when the Optional is empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrThrow2 {
   public static Object orThrow(Optional optional, Supplier exceptionSupplier) throws Throwable {
      return optional.orElseThrow(exceptionSupplier);
   }
}
