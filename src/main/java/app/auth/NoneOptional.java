/*
 * Raw-typed static helper that returns Optional.empty().
 */
package app.auth;

import java.util.Optional;

public final class NoneOptional {

    public static Optional empty() {
        return Optional.empty();
    }
}
