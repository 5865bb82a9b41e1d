/*
 * Returns the Optional's value, or the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper14 {
  public static Object orElseValue(Optional opt, Object fallback) {
    return opt.orElse(fallback);
  }
}
