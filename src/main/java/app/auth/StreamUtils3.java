/*
 * Static wrapper around Stream.map, which is lazy, so the function runs only when a terminal
 * operation consumes the stream.
 */
package app.auth;

import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamUtils3 {

    public static Stream mapStream(Stream stream, Function m) {
        return stream.map(m);
    }
}
