/*
 * Reports whether the Optional equals the object, using Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals10 {
  public static boolean equalsOptional(Optional optional, Object object) {
    return optional.equals(object);
  }
}
