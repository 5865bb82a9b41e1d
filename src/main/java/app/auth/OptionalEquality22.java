/*
 * Static form of Optional.equals: true only if other is an Optional that is also empty or holds an
 * equal value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality22 {
    public static <T extends Object> boolean equalsValue(Optional<T> self, Object other) {
        return self.equals(other);
    }
}
