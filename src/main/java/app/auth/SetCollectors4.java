/*
 * Returns Collectors.toSet, which gathers stream elements into a Set and drops duplicates by
 * equals, with no promise about the set's type or iteration order.
 */
package app.auth;

import java.util.Set;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class SetCollectors4 {
  public static <T> Collector<T, ?, Set<T>> toSet() {
    return Collectors.toSet();
  }
}
