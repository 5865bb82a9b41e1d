package app.auth;

import java.util.Optional;

public final class OptionalMatcher4 {
  public static boolean matches(final Optional optional,final Object obj) {
    return optional.equals(obj);
  }
}
