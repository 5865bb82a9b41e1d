/*
 * Returns Optional.hashCode: the value's hash, or zero when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCopyKt {
  public static int hashOf(Optional qOptional) {
    return qOptional.hashCode();
  }
}
