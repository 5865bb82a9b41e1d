package app.auth;

import java.util.Optional;

/** Wrapper class for {@link Optional#of} call site. */
public final class OptionalOf23 {

  /**
   * Call of method on the {@link Optional}.
   *
   * <p>This is a wrapper for the call site {@link Optional#of}.
   */
  public static Optional of(Object value) {
    return Optional.of(value);
  }
}
