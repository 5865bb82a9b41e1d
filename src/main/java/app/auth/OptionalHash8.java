/*
 * Returns the Optional's hash code, which is 0 for an empty one.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash8 {
   public static int hashOf(Optional optional) {
      return optional.hashCode();
   }
}
