/*
 * A null value gives Optional.empty(); any other value gives a present Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf19 {
    public static Optional ofNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
