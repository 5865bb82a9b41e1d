/*
 * Static helper that wraps a value that may be null in an Optional, which is empty for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper2 {
  public static Optional ofNullable(Object value) {
    return Optional.ofNullable(value);
  }
}
