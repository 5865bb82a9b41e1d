/*
 * Returns the Optional's value or throws what the supplier returns; raw types force the throws
 * Throwable declaration.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalUnwrapKt {
  public static Object unwrapOrThrow(Optional optional, Supplier supplier) throws Throwable {
    return optional.orElseThrow(supplier);
  }
}
