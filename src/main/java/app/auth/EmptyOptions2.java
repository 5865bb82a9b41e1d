/*
 * Returns the empty Optional through a raw type, so callers get no generic type check.
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptions2 {
   public static Optional emptyOptional() {
      return Optional.empty();
   }
}
