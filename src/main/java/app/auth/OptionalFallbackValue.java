/*
 * Returns the Optional's value, or the given fallback when it is empty; a null optional throws
 * NullPointerException.
 */
package app.auth;

import java.util.Optional;

/**
 * 包装 {@link java.util.Optional#orElse(Object)} 调用。
 */
public final class OptionalFallbackValue {

    public static Object orElseDefault(Optional optional, Object fallback) {
        return optional.orElse(fallback);
    }
}
