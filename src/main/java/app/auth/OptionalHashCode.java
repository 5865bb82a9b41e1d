/*
 * Static helper returning an Optional's hash code, which is zero when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCode
{
  public static int hashCodeOf(Optional optional)
  {
    return optional.hashCode();
  }
}
