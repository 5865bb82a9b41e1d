/*
 * A raw-typed wrapper over Optional.equals. It is true only for another Optional holding an equal
 * value, or for two empty ones; a null optional throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality7 {
  public static boolean test(Optional optional, Object object) {
    return optional.equals(object);
  }
}
