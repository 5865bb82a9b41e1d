/*
 * Reports whether a raw Optional holds a value; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresenceKt {
  public static boolean hasValue(Optional optional) {
    return optional.isPresent();
  }
}
