package app.auth;

import java.util.Optional;

public final class EmptyOptional2 {
    public static Optional empty() {
        return Optional.empty();
    }
}
