/*
 * Static helper that returns an Optional's hash; the argument must not be null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashKt3 {

   public static int hashOf(Optional optional) {
      return optional.hashCode();
   }

}
