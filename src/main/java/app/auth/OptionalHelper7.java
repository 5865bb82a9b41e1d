/*
 * Returns the Optional's value, or the given fallback when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper7 {
  public static Object orElse(Optional optional, Object obj) {
    return optional.orElse(obj);
  }
}
