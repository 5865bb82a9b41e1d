/*
 * Returns a sequential stream over the given set's elements.
 */
package app.auth;

import java.util.Set;
import java.util.stream.Stream;

public final class SetStreams5 {
  public static Stream toStream(Set set) {
    return set.stream();
  }
}
