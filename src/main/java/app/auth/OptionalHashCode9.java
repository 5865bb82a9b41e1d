/*
 * A static wrapper that returns the hash code of the given Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCode9 {
  public static int hashOf(Optional self) {
    return self.hashCode();
  }
}
