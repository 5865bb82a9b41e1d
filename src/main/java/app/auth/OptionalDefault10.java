package app.auth;

/**
 * Returns the Optional's value, or a default value if it is empty.
 */
public final class OptionalDefault10 {

    public static Object orElseDefault(java.util.Optional optional, Object defaultValue) {
        return optional.orElse(defaultValue);
    }
}
