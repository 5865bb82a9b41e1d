/*
 * Returns the held value or, when the Optional is empty, the given fallback.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElseKt4 {
   public static Object orElse(Optional arg, Object fallback) {
      Object result = arg.orElse(fallback);
      return result;
   }
}
