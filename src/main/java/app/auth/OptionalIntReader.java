package app.auth;

import java.util.OptionalInt;

public final class OptionalIntReader {
    public static int getAsInt(OptionalInt optional) {
        return optional.getAsInt();
    }
}
