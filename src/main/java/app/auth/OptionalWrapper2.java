/*
 * Wraps the value with Optional.ofNullable, so null gives an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper2 {
  public static Optional wrapNullable(Object value) {
    return Optional.ofNullable(value);
  }
}
