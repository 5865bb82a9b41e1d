/*
 * Compares an Optional with any object using Optional.equals; a null Optional throws
 * NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals6 {
  public static boolean equalsValue(Optional o, Object x) {
    return o.equals(x);
  }
}
