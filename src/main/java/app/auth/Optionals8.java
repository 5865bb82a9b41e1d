/*
 * Turns a value into an Optional with ofNullable; null becomes Optional.empty().
 */
package app.auth;

import java.util.Optional;

/**
 * 包装 {@link java.util.Optional#ofNullable(Object)} 调用。
 */
public final class Optionals8 {

    public static Optional wrap(Object value) {
        return Optional.ofNullable(value);
    }
}
