/*
 * Static helper that returns Optional.empty(), untyped, for callers that need an empty value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmptyFactory3 {
  public static Optional empty() {
    return Optional.empty();
  }
}
