package app.auth;

import java.util.Optional;

/**
 * Delegates to {@link Optional#hashCode()}.
 */
public final class OptionalHashCodeAlt {

  /**
   * Invokes {@code optional.hashCode()}.
   *
   * @param optional the receiver
   * @return the hash code
   */
  public static int hashOf(final Optional<?> optional) {
    return optional.hashCode();
  }
}
