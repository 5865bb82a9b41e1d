package app.auth;

import java.util.Optional;

/**
 * Provides functionality for creating Optional objects.
 */
public final class OptionalWrapper16 {

  /**
   * Creates an Optional object with the given value.
   */
  public static Optional ofNullable(Object value) {
    return Optional.ofNullable(value);
  }

}
