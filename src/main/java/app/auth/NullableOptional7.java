/*
 * Wraps a possibly null value in an Optional, which is empty when the value is null.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional7 {
    public static Optional wrap(Object nullable) {
        return Optional.ofNullable(nullable);
    }
}
