/*
 * Static helper returning Optional.empty(), the shared instance with no value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmptyFactory {
  public static Optional emptyOptional() {
    return Optional.empty();
  }
}
