/*
 * Returns the Optional's hash code, which is zero when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashes7 {
  public static int hash(Optional opt) {
    return opt.hashCode();
  }
}
