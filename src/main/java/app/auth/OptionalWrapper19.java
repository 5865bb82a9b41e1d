/*
 * Wraps a possibly null value in an Optional via ofNullable, so null gives an empty Optional.
 */
package app.auth;

import java.util.Optional;

/**
 * 包装 {@link java.util.Optional#ofNullable(Object)} 调用。
 */
public final class OptionalWrapper19 {

    public static Optional wrapOptional(Object value) {
        return Optional.ofNullable(value);
    }
}
