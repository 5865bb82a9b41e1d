package app.auth;

import java.util.Optional;

/**
 * A helper class for handling Optional values.
 */
public final class OptionalHelper10 {

  /**
   * Creates an Optional with the given value.
   */
  public static Optional ofNullable(Object value) {
    return Optional.ofNullable(value);
  }
}
