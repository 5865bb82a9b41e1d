/*
 * Applies f through Optional.map. An empty optional or a null result from f yields an empty
 * Optional.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper3 {
    public static Optional map(Optional optional, Function f) {
        return optional.map(f);
    }
}
