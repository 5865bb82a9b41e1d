/*
 * Returns a sequential stream over the given set. A null set throws NullPointerException.
 */
package app.auth;

import java.util.Set;
import java.util.stream.Stream;

public final class StreamUtils5 {
  public static Stream stream(final Set set) {
    return set.stream();
  }
}
