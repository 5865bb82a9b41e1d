/*
 * A static helper that returns the Optional's value, or the given fallback when the Optional is
 * empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse26 {
  public static Object orElse(Optional receiver, Object fallback) {
    return receiver.orElse(fallback);
  }

}
