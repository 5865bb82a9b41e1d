/*
 * Returns the Optional's hash code: the value's hash, or 0 when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash13 {
  public static int hash(Optional a) {
    return a.hashCode();
  }
}
