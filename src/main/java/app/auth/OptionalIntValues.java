package app.auth;

import java.util.OptionalInt;

public final class OptionalIntValues {
    public static int getAsInt(OptionalInt optional) {
        return optional.getAsInt();
    }
}
