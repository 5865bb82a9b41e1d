/*
 * Returns the Optional's value; an empty Optional throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGetter11 {
  public static Object getValue(Optional opt) {
    return opt.get();
  }
}
