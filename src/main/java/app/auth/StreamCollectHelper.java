/*
 * Static helper that runs a terminal collect on a stream with the given collector and returns its
 * result.
 */
package app.auth;

import java.util.stream.Collector;
import java.util.stream.Stream;

public final class StreamCollectHelper {
  public static Object collect(Stream stream, Collector collector) {
    return stream.collect(collector);
  }
}
