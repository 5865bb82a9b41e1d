package app.auth;

import java.util.OptionalInt;

public final class OptionalIntProbe {
    public static boolean isPresent(OptionalInt optional) {
        return optional.isPresent();
    }
}
