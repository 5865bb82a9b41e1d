/*
 * A static wrapper that returns true when the given Optional is non-empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresentCheck {
  public static boolean isPresent(Optional self) {
    return self.isPresent();
  }
}
