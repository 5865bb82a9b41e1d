package app.auth;

/**
 * Wraps nullable values into Optional.
 */
public final class NullableOptionalWrapper2 {

    public static java.util.Optional wrapNullable(Object value) {
        return java.util.Optional.ofNullable(value);
    }
}
