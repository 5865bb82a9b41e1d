package app.auth;

import java.util.Optional;

public final class OptionalFactory22 {
    /**
     * Wrap the provided value in an {@link Optional}.
     *
     * @param value the value to wrap
     * @return the wrapped value
     */
    public static Optional wrap(Object value) {
        return Optional.of(value);
    }
}
