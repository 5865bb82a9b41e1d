/*
 * Wraps a possibly null value in Optional, giving empty for null.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional {
    public static Optional nullableOptional(Object obj) {
        return Optional.ofNullable(obj);
    }
}
