/*
 * A raw-typed wrapper over Optional.of, which throws NullPointerException for a null object.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf6 {
  public static Optional optionalOf(Object object) {
    return Optional.of(object);
  }
}
