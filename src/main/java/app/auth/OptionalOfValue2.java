package app.auth;

import java.util.Optional;

public final class OptionalOfValue2
{
    public static Optional of(final Object value) {
        return Optional.of(value);
    }
}
