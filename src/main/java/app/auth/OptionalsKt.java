/*
 * Wraps a possibly null object in an Optional, giving an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalsKt {
  public static Optional ofNullable(Object obj) {
    return Optional.ofNullable(obj);
  }
}
