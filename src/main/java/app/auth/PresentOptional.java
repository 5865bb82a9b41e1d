/*
 * Wraps a value in Optional; Optional.of throws NullPointerException on null.
 */
package app.auth;

import java.util.Optional;

public final class PresentOptional {

    public static Optional of(Object v) {
        return Optional.of(v);
    }
}
