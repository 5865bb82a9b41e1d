/*
 * Behaves like NullableOptional4: null becomes empty, any other value is wrapped.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper8 {
  public static Optional wrap(Object value) {
    return Optional.ofNullable(value);
  }
}
