/*
 * Static wrapper around Optional.ofNullable; a null argument gives an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional16 {
  public static Optional ofNullable(Object str) {
    return Optional.ofNullable(str);
  }
}
