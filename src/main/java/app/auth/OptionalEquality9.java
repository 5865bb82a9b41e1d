/*
 * Static helper comparing an Optional with another object using Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality9
{
  public static boolean equalsValue(Optional optional, Object other) {
    return optional.equals(other);
  }
}
