/*
 * Static helper returning OptionalInt.empty(), an OptionalInt with no value.
 */
package app.auth;

import java.util.OptionalInt;

public final class OptionalIntFactory {
  public static OptionalInt empty() {
    return OptionalInt.empty();
  }
}
