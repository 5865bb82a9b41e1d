/*
 * Static wrapper returning the empty Optional as a raw Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalsEmpty {
    public static Optional empty() {
        return Optional.empty();
    }
}
