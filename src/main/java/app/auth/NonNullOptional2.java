package app.auth;

import java.util.Optional;

/**
 * Constructor using the Optional of (non-null) API.
 */
public final class NonNullOptional2 {

    /**
     * Creates a non-null container.
     *
     * @param input the value, non-null
     * @return the container
     */
    public static Optional nonNull(final Object input) {
        return Optional.of(input);
    }
}
