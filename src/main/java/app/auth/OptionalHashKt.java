/*
 * Returns Optional.hashCode: the contained value's hash, or zero when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashKt {
  public static int hashOf(Optional objectOptional) {
    return objectOptional.hashCode();
  }
}
