/*
 * Wraps a possibly null value in an Optional, and both methods behave the same, returning an empty
 * Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper {
  public static Optional toOptional(final Object value) {
    return Optional.ofNullable(value);
  }

  public static Optional wrap(final Object value) {
    return Optional.ofNullable(value);
  }
}
