package app.auth;

import java.util.Optional;

/** Supplies an empty optional. */
public final class EmptyOptionalHolder {

    public static Optional emptyOptional() {
        return Optional.empty();
    }
}
