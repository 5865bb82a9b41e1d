package app.auth;

import java.util.Optional;

/**
 * Compares a {@link java.util.Optional} with another object.
 */
public final class OptionalEquality18 {

  /**
   * Compares the argument to the optional.
   *
   * @param optional optional to check against
   * @param okey some object
   * @return the result of the equality
   */
  public static boolean equalTo(Optional<?> optional, Object okey) {
    return optional.equals(okey);
  }

}
