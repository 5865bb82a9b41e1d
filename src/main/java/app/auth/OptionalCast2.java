/*
 * Casts any object to Optional; other types throw ClassCastException, while null passes through.
 */
package app.auth;

import java.util.Optional;

public final class OptionalCast2 {
    public static Optional cast(Object value) {
        return (Optional) value;
    }
}
