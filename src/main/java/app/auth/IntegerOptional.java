package app.auth;

import java.util.Optional;

final class IntegerOptional {
    private IntegerOptional() {
    }

    static Optional<Integer> of(Integer value) {
        return Optional.ofNullable(value);
    }
}
