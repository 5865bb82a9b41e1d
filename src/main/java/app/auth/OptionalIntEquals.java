/*
 * A static wrapper that forwards to OptionalInt.equals on the given instance.
 */
package app.auth;

import java.util.OptionalInt;

public final class OptionalIntEquals {
  public static boolean equalsValue(OptionalInt self, Object arg) {
    return self.equals(arg);
  }
}
