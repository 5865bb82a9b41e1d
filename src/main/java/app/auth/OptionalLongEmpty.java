/*
 * Static helper that returns OptionalLong.empty, an OptionalLong with no value.
 */
package app.auth;

import java.util.OptionalLong;

public final class OptionalLongEmpty {
    public static OptionalLong empty() {
        return OptionalLong.empty();
    }
}
