package app.auth;

import java.util.OptionalInt;

public final class OptionalIntHelper {

    public static int value(OptionalInt oi) {
        return oi.getAsInt();
    }
}
