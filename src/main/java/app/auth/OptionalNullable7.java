/*
 * Wraps a value with Optional.ofNullable, so null yields an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalNullable7 {

   public static Optional of(Object value) {
      return Optional.ofNullable(value);
   }
}
