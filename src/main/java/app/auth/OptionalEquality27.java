/*
 * Compares an Optional with another object using Optional.equals; a null optional argument throws
 * NullPointerException.
 */
package app.auth;

import java.util.Optional;

/**
 * 包装 {@link java.util.Optional#equals(Object)} 调用。
 */
public final class OptionalEquality27 {

    public static boolean equalsValue(Optional optional, Object other) {
        return optional.equals(other);
    }
}
