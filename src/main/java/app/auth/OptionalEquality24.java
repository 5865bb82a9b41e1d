/*
 * Static wrapper comparing an Optional with any object through Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality24 {
  public static boolean optionalEquals(Optional left, Object right) {
    return left.equals(right);
  }
}
