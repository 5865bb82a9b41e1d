/*
 * Reports whether the given Optional holds a value; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence8 {
  public static boolean isPresent(Optional optional_) {
    return optional_.isPresent();
  }
}
