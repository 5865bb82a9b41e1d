/*
 * Delegates to Optional.hashCode: the present value's hash, otherwise zero.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCode6 {
  public static int hash(Optional a) {
    return a.hashCode();
  }
}
