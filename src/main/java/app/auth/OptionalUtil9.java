/*
 * Reports whether the Optional holds a value; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtil9 {

  public static boolean isPresent(Optional<?> optional) {
    Optional<?> c = optional;
    return c.isPresent();
  }
}
