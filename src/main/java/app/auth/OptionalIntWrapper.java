/*
 * Static helper that wraps an int in a present OptionalInt.
 */
package app.auth;

import java.util.OptionalInt;

public final class OptionalIntWrapper {
   public static OptionalInt wrap(int value) {
      return OptionalInt.of(value);
   }
}
