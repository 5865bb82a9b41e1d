/*
 * Applies a function lazily to each element of a raw-typed stream.
 */
package app.auth;

import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamUtil2 {

    public static Stream map(Stream stream, Function function) {
        return stream.map(function);
    }
}
