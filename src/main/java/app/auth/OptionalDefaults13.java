/*
 * Unwraps a raw Optional, returning fallback when it is empty; a null Optional throws.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefaults13 {
  public static Object orElseDefault(Optional instance, Object fallback) {
    return instance.orElse(fallback);
  }
}
