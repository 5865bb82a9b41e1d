/*
 * Static helper collecting a Stream into an array built by the given generator.
 */
package app.auth;

import java.util.function.IntFunction;
import java.util.stream.Stream;

public final class StreamArrays {
    public static Object[] toArray(Stream stream, IntFunction intFunction) {
        return stream.toArray(intFunction);
    }
}
