/*
 * A static helper that returns Optional.get, which throws NoSuchElementException when the Optional
 * is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGet7 {
  public static Object get(Optional optional) {
    return optional.get();
  }

}
