/*
 * Runs a stream's terminal collect with the given collector and returns its result.
 */
package app.auth;

import java.util.stream.Collector;
import java.util.stream.Stream;

public final class StreamCollector4 {
    public static <T, R, A> R collectWith(Stream<T> s, Collector<? super T, A, R> c) { return s.collect(c); }
}
