/*
 * Casts an object to Optional; null passes, and other non-Optional types throw ClassCastException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalCast {
  public static Optional cast(Object maybe) {
    return (Optional) maybe;
  }
}
