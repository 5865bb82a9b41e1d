/*
 * Reports whether the Optional holds a value; the Optional must be non-null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalIsPresentKt {
   public static boolean isPresent(Optional arg) {
      return arg.isPresent();
   }
}
