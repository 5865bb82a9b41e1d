/*
 * Returns the Optional's value, or the fallback when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalValueHelper {
   public static Object orElseValue(Optional optional, Object fallback) {
      return optional.orElse(fallback);
   }
}
