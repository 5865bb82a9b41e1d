/*
 * Hashes an Optional by its own hashCode, which is zero when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashValue2 {
  public static int hash(Optional a) {
    return a.hashCode();
  }
}
