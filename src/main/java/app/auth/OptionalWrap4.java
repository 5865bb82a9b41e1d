package app.auth;

import java.util.Optional;

/**
 * Wraps a value in an Optional, giving empty for null.
 */
public final class OptionalWrap4 {
   public static Optional wrap(Object value) {
      return Optional.ofNullable(value);
   }
}
