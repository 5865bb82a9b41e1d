/*
 * Returns Optional.ofNullable of the argument; null yields an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptions2 {

    public static Optional ofNullable(Object v) {
        return Optional.ofNullable(v);
    }
}
