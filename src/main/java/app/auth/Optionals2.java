/*
 * Wraps any value in an Optional, which is empty when the value is null.
 */
package app.auth;

import java.util.Optional;

public final class Optionals2 {
    public static Optional wrap(Object obj) {
        return Optional.ofNullable(obj);
    }
}
