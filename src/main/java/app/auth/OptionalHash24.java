/*
 * Returns the Optional's hash code, which is zero when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash24 {

   public static int hashCodeOf(Optional optional) {
      return optional.hashCode();
   }
}
