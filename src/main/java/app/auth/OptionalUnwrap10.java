/*
 * Unwraps an Optional; get throws when it is empty, and the two-argument form returns the
 * fallback.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUnwrap10 {
  public static Object getValue(Optional a) {
    return a.get();
  }

  public static Object getValue(Optional a, Object other) {
    return a.orElse(other);
  }
}
