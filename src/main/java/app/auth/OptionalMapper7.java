/*
 * Static helper that maps an Optional's value; an empty input, or a mapper result of null, gives
 * an empty Optional.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper7 {
   public static Optional map(Optional optional, Function mapper) {
      return optional.map(mapper);
   }
}
