/*
 * Static helper that wraps a possibly null value in an Optional, giving an empty Optional for
 * null.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional23 {

    public static Optional ofNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
