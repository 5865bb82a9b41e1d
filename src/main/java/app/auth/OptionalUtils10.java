/*
 * Returns the optional's value when present and obj otherwise; obj may itself be null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtils10 {
  public static Object orDefault(final Optional optional, final Object obj) {
    return optional.orElse(obj);
  }
}
