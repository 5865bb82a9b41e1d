/*
 * Wraps a value in Optional, giving an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptionals2 {

    public static Optional ofNullable(Object v) {
        return Optional.ofNullable(v);
    }
}
