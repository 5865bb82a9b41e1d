package app.auth;

import java.util.Optional;

public final class OptionalDefault8 {

  /**
   * Returns the value of the optional, or {@code alt} if it is empty.
   *
   * @param optional the optional to read
   * @param alt the alternative
   * @return the value, if present, otherwise {@code alt}
   */
  public static <T> T orElse(Optional<T> optional, T alt) {
    return optional.orElse(alt);
  }
}
