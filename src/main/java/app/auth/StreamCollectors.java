/*
 * Runs a terminal collect on the raw stream with the given collector and returns the untyped
 * result.
 */
package app.auth;

import java.util.stream.Collector;
import java.util.stream.Stream;

public final class StreamCollectors {

  public static Object collectStream(Stream stream, Collector collector) {
    Stream instance = stream;
    return instance.collect(collector);
  }
}
