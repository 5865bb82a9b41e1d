package app.auth;

import java.util.Optional;

final class ValueCheck {
    private ValueCheck() {
    }

    static boolean hasValue(Optional<?> optional) {
        return optional.isPresent();
    }
}
