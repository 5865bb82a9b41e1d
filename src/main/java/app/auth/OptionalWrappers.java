package app.auth;

import java.util.Optional;

public final class OptionalWrappers {

    public static Optional wrap(Object value) {
        return Optional.of(value);
    }

}
