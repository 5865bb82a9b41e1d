package app.auth;

import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamMapper2 {
    public static Stream map(Stream stream, Function mapper) {
        return stream.map(mapper);
    }
}
