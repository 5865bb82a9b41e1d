/*
 * Static wrapper returning Optional.isPresent for a raw Optional value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalsPresence {
    public static boolean isPresent(Optional value) {
        return value.isPresent();
    }
}
