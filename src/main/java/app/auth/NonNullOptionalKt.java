/*
 * Wraps a value with Optional.of, which throws NullPointerException for null.
 */
package app.auth;

import java.util.Optional;

public final class NonNullOptionalKt {
  public static Optional of(Object objectNonNull) {
    return Optional.of(objectNonNull);
  }
}
