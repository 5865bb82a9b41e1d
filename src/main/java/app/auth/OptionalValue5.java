/*
 * Returns the Optional's value, throwing NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalValue5 {
  public static Object getValue(Optional a) {
    return a.get();
  }
}
