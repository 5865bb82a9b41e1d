/*
 * Unwraps the value; an empty Optional throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGet2 {
  public static Object get(Optional<?> opt) {
    return opt.get();
  }
}
