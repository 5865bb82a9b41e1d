package app.auth;

import java.util.Optional;

/** Wrapper class for {@link Optional#hashCode()} call site. */
public final class OptionalHash19 {

  /**
   * Call hashCode method on the {@link Optional}.
   *
   * <p>This is a wrapper for the call site {@link Optional#hashCode()}.
   */
  public static int hashOf(Optional optional) {
    return optional.hashCode();
  }
}
