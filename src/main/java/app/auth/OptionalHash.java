/*
 * Returns the Optional's hashCode, which is zero when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash {
  public static int hashOf(Optional optional) {
    return optional.hashCode();
  }
}
