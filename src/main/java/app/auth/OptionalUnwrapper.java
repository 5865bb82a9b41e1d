/*
 * Both methods return the optional's value through Optional.get, which throws
 * NoSuchElementException when the optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUnwrapper {
  public static Object getValue(Optional opt) {
    return opt.get();
  }

  public static Object unwrap(Optional optional) {
    return optional.get();
  }
}
