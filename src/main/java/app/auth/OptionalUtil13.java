package app.auth;

import java.util.Optional;

/** Utility methods for {@link java.util.Optional}. */
public final class OptionalUtil13 {

  /** @see java.util.Optional#isPresent() */
  public static boolean isPresent(Optional optional) {
    return optional.isPresent();
  }
}
