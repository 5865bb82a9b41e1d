package app.auth;

import java.util.stream.Collector;
import java.util.stream.Stream;

/**
 * Static helper that runs collect on the stream with the given collector and returns the result.
 */
public final class StreamCollector {
    public static <T, R, A> R collect(Stream<T> stream, Collector<T, A, R> collector) {
        return stream.collect(collector);
    }
}
