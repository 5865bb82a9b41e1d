/*
 * Static helper that returns true only when the given Optional is non-empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresenceAlt {
  public static boolean isPresent(Optional optional) {
    return optional.isPresent();
  }
}
