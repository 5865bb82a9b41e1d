/*
 * Supplies an empty Optional for callers working with raw Optional types.
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptionalKt {
  public static Optional emptyOptional() {
    Optional empty = Optional.empty();
    return empty;
  }
}
