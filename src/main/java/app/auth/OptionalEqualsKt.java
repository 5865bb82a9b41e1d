/*
 * Calls Optional.equals, which is true only for an equal Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEqualsKt {
  public static boolean optionalEquals(Optional objectOptional, Object object) {
    return objectOptional.equals(object);
  }
}
