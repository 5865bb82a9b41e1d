/*
 * Returns the optional's value, or the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper {
  public static Object orElseValue(Optional opt, Object other) {
    return opt.orElse(other);
  }
}
