/*
 * Static wrapper reporting whether a raw Optional holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalsHasValue {
    public static boolean isPresent(Optional value) {
        return value.isPresent();
    }
}
