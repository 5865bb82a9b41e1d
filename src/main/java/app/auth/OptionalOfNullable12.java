package app.auth;

import java.util.Optional;

/** Wrapper class for {@link Optional#ofNullable} call site. */
public final class OptionalOfNullable12 {

  /**
   * Call ofNullable method on the {@link Optional}.
   *
   * <p>This is a wrapper for the call site {@link Optional#ofNullable}.
   */
  public static Optional ofNullable(Object value) {
    return Optional.ofNullable(value);
  }
}
