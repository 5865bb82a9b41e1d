package app.auth;

import java.util.Optional;
import java.util.stream.Stream;

public final class StreamSearch {
    public static Optional findFirst(Stream stream) {
        return stream.findFirst();
    }
}
