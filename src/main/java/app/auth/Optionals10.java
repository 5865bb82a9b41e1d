/*
 * Wraps obj in an Optional, giving an empty Optional when obj is null instead of throwing.
 */
package app.auth;

import java.util.Optional;

public final class Optionals10 {
  public static <T> Optional<T> wrap(final T obj) {
    return Optional.ofNullable(obj);
  }
}
