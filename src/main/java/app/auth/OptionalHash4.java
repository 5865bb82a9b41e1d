/*
 * Returns the Optional's own hash code; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash4 {
  public static int hash(Optional o) {
    return o.hashCode();
  }
}
