package app.auth;

import java.util.Optional;

public final class OptionalOrElse12 {
  public static Object orElse(final Optional optional,final Object other) {
    return optional.orElse(other);
  }
}
