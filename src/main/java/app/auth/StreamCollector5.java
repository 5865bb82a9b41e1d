/*
 * Collects the given stream with the given collector and returns the untyped result, which
 * consumes the stream.
 */
package app.auth;

import java.util.stream.Collector;
import java.util.stream.Stream;

/**
 * 包装 {@link java.util.stream.Stream#collect(java.util.stream.Collector)} 调用。
 */
public final class StreamCollector5 {

    public static Object collect(Stream stream, Collector collector) {
        return stream.collect(collector);
    }
}
