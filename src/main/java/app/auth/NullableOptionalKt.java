/*
 * Wraps a possibly null value in an Optional, which is empty for null.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptionalKt {
   public static Optional wrapNullable(Object arg) {
      Optional result = Optional.ofNullable(arg);
      return result;
   }
}
