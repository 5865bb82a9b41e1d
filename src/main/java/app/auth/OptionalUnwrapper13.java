/*
 * Returns the Optional's value, throwing NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUnwrapper13 {
  public static <T> T getOptionalValue(Optional<T> opt) {
    return opt.get();
  }
}
