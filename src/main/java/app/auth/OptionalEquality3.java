/*
 * True only when other is an Optional with equal content; opt must be non-null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality3 {
  public static boolean matches(Optional<?> opt, Object other) {
    return opt.equals(other);
  }
}
