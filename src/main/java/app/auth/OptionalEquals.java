/*
 * Calls Optional.equals, which is true only for another Optional with an equal value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals {
  public static boolean equalsValue(Optional optional, Object o) {
    return optional.equals(o);
  }
}
