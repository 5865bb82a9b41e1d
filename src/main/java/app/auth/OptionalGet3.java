/*
 * Returns the Optional's value, or throws NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGet3 {
  public static Object getOptional(Optional optional) {
    return optional.get();
  }
}
