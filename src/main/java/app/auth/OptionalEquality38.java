/*
 * Delegates to Optional.equals, which is true only for an Optional holding an equal value, or when
 * both are empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality38 {
    public static <T> boolean equals(Optional<T> optional, Object obj) {
        return optional.equals(obj);
    }
}
