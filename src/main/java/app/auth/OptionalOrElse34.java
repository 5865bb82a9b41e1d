package app.auth;

import java.util.Optional;

/** Wrapper class for {@link Optional#orElse(Object)} call site. */
public final class OptionalOrElse34 {

  /**
   * Call orElse method on the {@code optional}.
   *
   * <p>This is a wrapper for the call site {@link Optional#orElse(Object)}.
   */
  public static Object wrap(Optional optional, Object other) {
    return optional.orElse(other);
  }
}
