/*
 * Applies Stream.map with a raw Function; mapping is lazy and runs only when the returned stream
 * is consumed.
 */
package app.auth;

import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamMaps {
    public static Stream mapStream(Stream stream, Function function) {
        return stream.map(function);
    }
}
