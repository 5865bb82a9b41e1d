/*
 * A static wrapper that reports whether the given Optional holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence36 {
  public static boolean isPresent(Optional self) {
    return self.isPresent();
  }
}
