/*
 * Wraps a possibly null object in java.util.Optional, giving an empty Optional when the object is
 * null.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional22 {
    public static Optional ofNullable(Object obj) {
        return Optional.ofNullable(obj);
    }
}
