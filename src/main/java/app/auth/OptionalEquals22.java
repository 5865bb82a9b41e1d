/*
 * Compares an Optional with any object through Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals22 {
  public static boolean matches(Optional a, Object b) {
    return a.equals(b);
  }
}
