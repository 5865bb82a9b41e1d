package app.auth;

import java.util.Optional;

/**
 * Delegates to {@link Optional#empty()}.
 */
public final class OptionalEmpty13 {

  /**
   * Invokes {@code Optional.empty()}.
   *
   * @return an empty {@link Optional}
   */
  public static Optional empty() {
    return Optional.empty();
  }
}
