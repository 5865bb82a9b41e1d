/*
 * Wraps a value in an Optional, giving an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfNullableKt2 {
   public static Optional ofNullable(Object arg) {
      return Optional.ofNullable(arg);
   }
}
