package app.auth;

import java.util.Optional;

public final class OptionalUtil5 {

  public static <T> T orElseValue(Optional<T> optionalValue, T defaultValue) {
    return optionalValue.orElse(defaultValue);
  }
}
