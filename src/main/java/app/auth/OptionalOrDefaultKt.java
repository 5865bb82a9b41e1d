/*
 * Returns the held value, or the fallback when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrDefaultKt {
   public static Object orDefault(Optional arg, Object fallback) {
      Object result = arg.orElse(fallback);
      return result;
   }
}
