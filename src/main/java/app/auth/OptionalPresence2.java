/*
 * True when the Optional has a value, using Optional.isPresent.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence2 {
  public static boolean hasValue(Optional optional) {
    return optional.isPresent();
  }
}
