/*
 * Wraps a primitive long in a present OptionalLong.
 */
package app.auth;

import java.util.OptionalLong;

public final class OptionalLongs {
  public static OptionalLong of(long value) {
    return OptionalLong.of(value);
  }
}
