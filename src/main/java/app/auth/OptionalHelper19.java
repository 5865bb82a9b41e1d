/*
 * Wraps a value with Optional.ofNullable, which gives an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper19 {
   public static Optional toOptional(Object value) {
      return Optional.ofNullable(value);
   }
}
