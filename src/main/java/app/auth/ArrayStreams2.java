/*
 * Thin wrapper over Arrays.stream giving a sequential stream over the array's elements in index
 * order.
 */
package app.auth;

import java.util.Arrays;
import java.util.stream.Stream;

public final class ArrayStreams2 {
  public static <T> Stream<T> streamOf(final T[] array) {
    return Arrays.stream(array);
  }
}
