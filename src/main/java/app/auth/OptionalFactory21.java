/*
 * Static wrapper around Optional.ofNullable: empty for null, otherwise present.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory21 {
  public static <E> Optional<E> ofNullable(final E value) {
    return Optional.ofNullable(value);
  }
}
