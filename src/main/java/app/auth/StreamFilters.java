/*
 * Applies a predicate through Stream.filter and returns the lazily filtered stream, not yet
 * evaluated.
 */
package app.auth;

import java.util.function.Predicate;
import java.util.stream.Stream;

public final class StreamFilters {
    public static Stream filterStream(Stream stream, Predicate predicate) {
        return stream.filter(predicate);
    }
}
