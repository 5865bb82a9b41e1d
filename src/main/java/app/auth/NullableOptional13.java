package app.auth;

import java.util.Optional;

/**
 * Constructor using the Optional ofNullable API.
 */
public final class NullableOptional13 {

    /**
     * Creates a nullable container.
     *
     * @param input the value, may be null
     * @return the container
     */
    public static Optional nullable(final Object input) {
        return Optional.ofNullable(input);
    }
}
