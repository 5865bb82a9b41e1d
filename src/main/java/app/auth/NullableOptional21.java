/*
 * Wraps a value with Optional.ofNullable, giving an empty Optional when the value is null.
 */
package app.auth;

import java.util.Optional;

/**
 * 包装 {@link java.util.Optional#ofNullable(Object)} 调用。
 */
public final class NullableOptional21 {

    public static Optional ofNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
