/*
 * Returns the Optional's hashCode; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashing8 {

  public static int hashOf(Optional<?> optional) {
    Optional<?> c = optional;
    return c.hashCode();
  }
}
