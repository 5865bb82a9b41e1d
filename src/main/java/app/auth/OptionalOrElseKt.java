/*
 * Unwraps an Optional, returning the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElseKt {
  public static Object orElse(Optional objectOptional, Object object) {
    return objectOptional.orElse(object);
  }
}
