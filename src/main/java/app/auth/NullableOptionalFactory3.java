package app.auth;

/**
 * Creates Optional from value that may be null.
 */
public final class NullableOptionalFactory3 {

    public static java.util.Optional wrapNullable(Object value) {
        return java.util.Optional.ofNullable(value);
    }
}
