/*
 * Unwraps an Optional with orElse and returns the fallback when it is empty; the fallback itself
 * may be null.
 */
package app.auth;

import java.util.Optional;

/**
 * 包装 {@link java.util.Optional#orElse(Object)} 调用。
 */
public final class OptionalFallback14 {

    public static Object orElseValue(Optional optional, Object fallback) {
        return optional.orElse(fallback);
    }
}
