/*
 * Static helper returning the Optional's value, or fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefault6
{
  public static Object orElseValue(Optional optional, Object fallback) {
    return optional.orElse(fallback);
  }
}
