/*
 * Returns the Optional's value, or throws whatever the supplier produces, cast as a
 * RuntimeException.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalThrow3 {
  public static Object unwrapOrThrow(Optional a, Supplier x) {
    return ((Optional<?>) a).orElseThrow((Supplier<RuntimeException>) x);
  }
}
