/*
 * A static wrapper that forwards to Optional.equals on the given instance.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals24 {
  public static boolean equalsValue(Optional self, Object arg) {
    return self.equals(arg);
  }
}
