/*
 * Raw Optional.map: an empty input stays empty, and a function result of null gives empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper15 {
    public static Optional mapValue(Optional self, Function other) {
        return self.map(other);
    }
}
