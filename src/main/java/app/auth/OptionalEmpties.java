/*
 * Supplies Optional.empty() as a raw Optional for untyped callers.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmpties {

    public static Optional empty() {
        return Optional.empty();
    }

}
