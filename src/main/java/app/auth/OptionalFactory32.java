/*
 * Static wrapper that returns an Optional that is empty for null input.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory32 {

    public static Optional ofNullable(Object x) {
        return Optional.ofNullable(x);
    }
}
