/*
 * Applies a raw Function to an Optional's value through Optional.map. The result is empty when the
 * input is empty or the function returns null.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper24 {
  public static Optional mapOptional(Optional opt, Function fn) {
    return opt.map(fn);
  }
}
