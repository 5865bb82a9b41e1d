/*
 * Equal only to an Optional with equal contents, or both empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalValueMatcher {
    public static boolean isEqualTo(final Optional<?> opt, final Object expected) {
        return opt.equals(expected);
    }
}
