/*
 * Wraps a value in a present Optional; Optional.of throws NullPointerException on null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf5 {
  public static Optional of(Object value) {
    return Optional.of(value);
  }
}
