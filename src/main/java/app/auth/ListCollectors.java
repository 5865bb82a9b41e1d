/*
 * Returns the standard Collectors.toList collector, which gathers stream elements into a List in
 * encounter order.
 */
package app.auth;

import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class ListCollectors {
  public static <T> Collector<T, ?, List<T>> toListCollector() {
    return Collectors.toList();
  }
}
