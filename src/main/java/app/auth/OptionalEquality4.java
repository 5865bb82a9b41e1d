package app.auth;

import java.util.Optional;

/**
 * @see Optional#equals(Object)
 */
public final class OptionalEquality4 {

  public static boolean isEqual(Optional op1, Object obj) {
    return op1.equals(obj);
  }
}
