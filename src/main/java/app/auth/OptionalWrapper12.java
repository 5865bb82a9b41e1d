/*
 * Wraps a value in an Optional. Optional.of throws NullPointerException for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper12 {
    public static Optional of(Object obj) {
        return Optional.of(obj);
    }
}
