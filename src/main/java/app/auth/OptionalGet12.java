/*
 * Unwraps an Optional, throwing NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGet12 {

   public static Object unwrap(Optional optional) {
      return optional.get();
   }
}
