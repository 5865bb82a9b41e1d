/*
 * Static wrapper around Optional.of, which throws NullPointerException on null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf15 {
  public static Optional of(Object type) {
    return Optional.of(type);
  }
}
