/*
 * Wraps a Spliterator in a Stream via StreamSupport, sequential or parallel as the flag requests.
 */
package app.auth;

import java.util.Spliterator;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class StreamFactory3 {
  public static Stream toStream(final Spliterator spliterator, final boolean parallel) {
    return StreamSupport.stream(spliterator, parallel);
  }
}
