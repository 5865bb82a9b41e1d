/*
 * Returns the Optional's hash code; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashHelper3 {
   public static int hashOf(Optional optional) {
      return optional.hashCode();
   }
}
