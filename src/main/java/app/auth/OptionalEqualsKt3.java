/*
 * Compares an Optional with any object via Optional.equals; arg must be non-null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEqualsKt3 {
   public static boolean isEqual(Optional arg, Object other) {
      return arg.equals(other);
   }
}
