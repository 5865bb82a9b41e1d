package app.auth;

import java.util.Optional;

/**
 * Delegates to {@link Optional#equals(Object)}.
 */
public final class OptionalEqualsCheck {

  /**
   * Invokes {@code optional.equals(other)}.
   *
   * @param optional the optional instance to compare from
   * @param other    the object to compare against
   * @return whether the two are equal
   */
  public static boolean matches(final Optional<?> optional, final Object other) {
    return optional.equals(other);
  }
}
