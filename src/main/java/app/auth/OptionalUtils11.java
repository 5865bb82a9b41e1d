/*
 * Static helper returning the Optional's value, or fallback when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtils11 {

   public static Object orElse(Optional optional, Object fallback) {
      return optional.orElse(fallback);
   }
}
