/*
 * Raw-typed helper around Optional.ofNullable; a null argument gives an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class NullableWrapper {
  public static Optional ofNullable(Object v) {
    return Optional.ofNullable(v);
  }
}
