/*
 * Generic Optional.map: an empty input, or a function that returns null, gives an empty Optional.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapping {
    public static <T extends Object, U extends Object> Optional<U> mapValue(Optional<T> self, Function<? super T,? extends U> other) {
        return self.map(other);
    }
}
