package app.auth;

import java.util.function.IntFunction;
import java.util.stream.Stream;

public final class StreamArrayCollector {
    public static Object[] toArray(Stream stream, IntFunction generator) {
        return stream.toArray(generator);
    }
}
