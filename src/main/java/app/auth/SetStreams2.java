package app.auth;

import java.util.Set;
import java.util.stream.Stream;

public final class SetStreams2 {
    public static Stream stream(Set $this) {
        return $this.stream();
    }
}
