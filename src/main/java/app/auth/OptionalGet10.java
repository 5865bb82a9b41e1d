/*
 * Returns the Optional's value; Optional.get throws NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGet10 {
  public static Object getValue(Optional self) {
    return self.get();
  }
}
