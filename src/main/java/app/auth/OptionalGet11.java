package app.auth;

import java.util.Optional;

/**
 * Delegates to {@link Optional#get()}.
 */
public final class OptionalGet11 {

  /**
   * Retrieves the value contained in the given optional.
   *
   * @param optional the optional
   * @return the contained value
   * @see Optional#get()
   */
  public static Object get(final Optional<?> optional) {
    return optional.get();
  }
}
