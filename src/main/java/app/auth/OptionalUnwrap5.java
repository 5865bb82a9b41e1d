package app.auth;

import java.util.Optional;

public final class OptionalUnwrap5 {
  public static Object unwrap(final Optional optional) {
    return optional.get();
  }
}
