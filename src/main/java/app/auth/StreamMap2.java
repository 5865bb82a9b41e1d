/*
 * Returns a lazily mapped stream that applies the function to each element.
 */
package app.auth;

import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamMap2 {

    public static Stream map(Stream stream, Function function) {
        return stream.map(function);
    }
}
