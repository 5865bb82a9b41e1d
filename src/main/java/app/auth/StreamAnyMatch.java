/*
 * Reports whether any stream element satisfies the predicate; the call consumes the stream.
 */
package app.auth;

import java.util.function.Predicate;
import java.util.stream.Stream;

public final class StreamAnyMatch {

    public static boolean anyMatch(Stream stream, Predicate predicate) {
        return stream.anyMatch(predicate);
    }
}
