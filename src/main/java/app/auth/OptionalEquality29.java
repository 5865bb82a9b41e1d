package app.auth;

/**
 * Compares an Optional with another object for equality.
 */
public final class OptionalEquality29 {

    public static boolean optionalEquals(java.util.Optional first, Object second) {
        return first.equals(second);
    }
}
