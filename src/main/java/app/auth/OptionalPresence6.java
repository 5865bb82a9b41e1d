/*
 * Reports whether a value is present; a null opt throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence6 {
  public static boolean isPresent(Optional<?> opt) {
    return opt.isPresent();
  }
}
