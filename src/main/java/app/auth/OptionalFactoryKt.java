package app.auth;

import java.util.Optional;

/** Static helper for the {@code Optional} factory call. */
public final class OptionalFactoryKt {

    /** Wraps a non-null value in {@link Optional}. */
    public static Optional wrap(Object value) {
        return Optional.of(value);
    }
}
