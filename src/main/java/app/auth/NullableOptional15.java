/*
 * Static helper that wraps a possibly null value with Optional.ofNullable.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional15 {
    public static Optional ofNullable(Object object) {
        return Optional.ofNullable(object);
    }
}
