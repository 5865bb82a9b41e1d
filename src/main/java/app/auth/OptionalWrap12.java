/*
 * Wraps input with Optional.of, which throws NullPointerException for null input.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrap12 {
    public static Optional wrap(Object input) {
        return Optional.of( input);
    }
}
