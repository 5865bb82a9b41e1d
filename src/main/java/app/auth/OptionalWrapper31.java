/*
 * Wraps obj in an Optional; Optional.of throws NullPointerException for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper31 {
    public static Optional wrap(Object obj) {
        return Optional.of(obj);
    }
}
