package app.auth;

import java.util.Optional;

public final class OptionalUnwrap10 {
  public static Object getValue(Optional a) {
    return a.get();
  }
}
