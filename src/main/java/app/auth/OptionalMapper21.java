/*
 * Maps an Optional's value; empty input or a null result gives empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper21 {
    public static Optional map(Optional o, Function f) { return o.map(f); }
}
