/*
 * Static wrapper reporting whether an Optional holds a value; null throws.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence26 {
  public static boolean isPresent(Optional transport) {
    return transport.isPresent();
  }
}
