package app.auth;

import java.util.Optional;

/**
 * Unwraps the Optional, returning the fallback when it is empty.
 */
public final class OptionalHelper5 {
   public static Object orElseValue(Optional<?> optional, Object fallback) {
      return ((Optional<Object>)optional).orElse(fallback);
   }
}
