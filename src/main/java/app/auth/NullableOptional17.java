/*
 * A static helper that wraps a value with Optional.ofNullable, so null becomes an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional17 {
  public static Optional ofNullable(Object value) {
    return Optional.ofNullable(value);
  }

}
