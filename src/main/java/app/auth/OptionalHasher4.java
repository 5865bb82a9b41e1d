/*
 * Returns the Optional's hashCode; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHasher4 {
  public static int optionalHashCode(Optional optional) {
    return optional.hashCode();
  }
}
