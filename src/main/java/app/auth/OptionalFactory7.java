package app.auth;

import java.util.Optional;

public final class OptionalFactory7 {

    public static Optional empty() {
        return Optional.empty();
    }
}
