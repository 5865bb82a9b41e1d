package app.auth;

import java.util.Optional;

/**
 * @see Optional#ofNullable(Object)
 */
public final class OptionalWrapper9 {

  @SuppressWarnings("unchecked")
  public static Optional toOptional(Object obj) {
    return Optional.ofNullable(obj);
  }
}
