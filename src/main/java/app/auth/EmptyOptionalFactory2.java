package app.auth;

import java.util.Optional;

/** Supplies an empty optional. */
public final class EmptyOptionalFactory2 {

    public static Optional empty() {
        return Optional.empty();
    }
}
