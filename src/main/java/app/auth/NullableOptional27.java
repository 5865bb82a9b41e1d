/*
 * Wraps a possibly null value in an Optional, which is empty when the value is null.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional27 {

  public static Optional ofNullable(Object t) {
    return Optional.ofNullable(t);
  }
}
