package app.auth;

import java.util.Optional;

public final class OptionalUnwrapper13 {
  public static Object getOptionalValue(Optional opt) {
    return opt.get();
  }
}
