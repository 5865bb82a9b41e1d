package app.auth;

import java.util.Optional;

/**
 * Delegates to {@link Optional#hashCode()}.
 */
public final class OptionalHashCode10 {

  /**
   * Invokes {@code optional.hashCode()}.
   *
   * @param optional the receiver to hash
   * @return the hash code
   */
  public static int hashOf(final Optional<?> optional) {
    return optional.hashCode();
  }
}
