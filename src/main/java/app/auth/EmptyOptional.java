/*
 * Returns the shared empty Optional from Optional.empty.
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptional {
  public static Optional empty() {
    return Optional.empty();
  }
}
