package app.auth;

import java.util.Optional;

public final class OptionalValues {

  /**
   * Unwraps an {@link Optional} object if it contains one, and throws
   * {@link NoSuchElementException} otherwise.
   *
   * @return unwrapped object
   * @throws NoSuchElementException – if this optional is empty
   */
  public static Object unwrap(Optional optional) {
    return optional.get();
  }
}
