/*
 * Unwraps a raw Optional, giving its value, or the fallback when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalValues5 {
   public static Object orDefault(Optional optional, Object fallback) {
      return optional.orElse(fallback);
   }
}
