package app.auth;

import java.util.Optional;

public final class OptionalFallback8 {

  /**
   * Returns the value of the optional, or {@code other} if it is empty.
   *
   * @param optional the optional to read
   * @param other the alternative
   * @return the value, if present, otherwise {@code other}
   */
  public static <T> T orElse(Optional<T> optional, T other) {
    return optional.orElse(other);
  }
}
