package app.auth;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 *	Maps the elements of a Stream with a Function.
 */
public final class StreamMapper6 {
    public static Stream mapStream(Stream stream, Function f) {
        return stream.map(f);
    }
}
