/*
 * Runs the Collector over the stream, consuming it, and returns the result untyped.
 */
package app.auth;

import java.util.stream.Collector;
import java.util.stream.Stream;

public final class StreamCollector2 {
    public static Object collect(Stream stream, Collector args) {
        return stream.collect(args);
    }
}
