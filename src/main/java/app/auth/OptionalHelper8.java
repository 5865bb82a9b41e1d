/*
 * Wraps a possibly null object in a raw Optional, which is empty when the object is null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper8 {

    public static Optional ofNullable(Object obj) {
        return Optional.ofNullable(obj);
    }
}
