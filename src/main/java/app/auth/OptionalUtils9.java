/*
 * Returns the Optional's value, or other when it is empty; a null Optional throws.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtils9 {
  public static Object orElseValue(Optional instance, Object other) {
    return instance.orElse(other);
  }
}
