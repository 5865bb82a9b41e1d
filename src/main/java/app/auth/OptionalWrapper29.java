/*
 * Wraps any object in a raw Optional, which is empty when the object is null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper29 {
    public static Optional wrap(Object o) {
        return Optional.ofNullable(o);
    }
}
