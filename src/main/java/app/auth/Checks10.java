package app.auth;

import java.util.Optional;

public final class Checks10 {
    public static boolean isPresent(Optional<?> optional) {
        return optional.isPresent();
    }
}
