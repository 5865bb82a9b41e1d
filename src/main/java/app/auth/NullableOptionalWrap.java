/*
 * Wraps an object that may be null in an Optional, which is empty exactly when the object is null.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptionalWrap {
    public static Optional ofNullable(Object obj) {
        return Optional.ofNullable(obj);
    }
}
