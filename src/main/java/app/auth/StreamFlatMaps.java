package app.auth;

import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamFlatMaps {

    @SuppressWarnings("unchecked")
    public static Stream flatMap(Stream stream, Function mapper) {
        return stream.flatMap(mapper);
    }

}
