/*
 * Wraps any object in an Optional, which is empty when the object is null.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional6 {

    public static Optional m(Object o) {
        return Optional.ofNullable(o);
    }

}
