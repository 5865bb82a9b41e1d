/*
 * Wraps an object in an Optional, giving an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf7 {
  public static Optional ofNullable(Object object) {
    return Optional.ofNullable(object);
  }
}
