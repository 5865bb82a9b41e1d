/*
 * Consumes the stream with a terminal collect and returns the collector's result.
 */
package app.auth;

import java.util.stream.Collector;
import java.util.stream.Stream;

public final class StreamCollector6 {
    public static Object collectStream(final Stream stream, final Collector collector) {
        return stream.collect(collector);
    }
}
