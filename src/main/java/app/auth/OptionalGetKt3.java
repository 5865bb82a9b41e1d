/*
 * Returns the held value; Optional.get throws NoSuchElementException when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGetKt3 {
   public static Object getValue(Optional arg) {
      Object result = arg.get();
      return result;
   }
}
