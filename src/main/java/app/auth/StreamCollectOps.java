/*
 * Static helper that runs a terminal collect on a stream with a collector.
 */
package app.auth;

import java.util.stream.Collector;
import java.util.stream.Stream;

public final class StreamCollectOps {

    public static Object collect(Stream stream, Collector collector) {
        return stream.collect(collector);
    }
}
