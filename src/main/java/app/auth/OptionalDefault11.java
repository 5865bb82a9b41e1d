/*
 * Returns the Optional's value, or other when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefault11 {

  public static Object orElse(Optional optional, Object other) {
    return optional.orElse(other);
  }
}
