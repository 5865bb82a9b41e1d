/*
 * Wraps value with Optional.of; a null value throws NullPointerException.
 */
package app.auth;

public final class OptionalNonNull2 {

    public static java.util.Optional wrapNonNull(Object value) {
        return java.util.Optional.of(value);
    }
}
