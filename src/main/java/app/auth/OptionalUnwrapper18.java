/*
 * Returns an Optional's value through get, which throws NoSuchElementException when the Optional
 * is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUnwrapper18 {
  public static Object unwrap(Optional opt) {
    return opt.get();
  }
}
