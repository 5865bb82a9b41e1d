package app.auth;

import java.util.Optional;

public final class OptionalTest {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
