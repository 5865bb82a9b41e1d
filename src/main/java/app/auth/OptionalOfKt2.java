/*
 * Wraps a value in an Optional; Optional.of throws NullPointerException for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfKt2 {
   public static Optional of(Object arg) {
      Optional result = Optional.of(arg);
      return result;
   }
}
