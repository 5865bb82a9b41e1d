package app.auth;

import java.util.Optional;

public final class OptionalEquality20 {
  public static boolean equalsValue(Optional receiver, Object other) {
    return receiver.equals(other);
  }
}
