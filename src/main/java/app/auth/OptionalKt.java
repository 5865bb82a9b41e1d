/*
 * Wraps a possibly null value with Optional.ofNullable; null gives an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalKt {
  public static Optional ofNullable(Object objectNullable) {
    return Optional.ofNullable(objectNullable);
  }
}
