package app.auth;

import java.util.Objects;

public final class CallbackEquality {
    private CallbackEquality() {
    }

    public static boolean same(Object callback, Object other) {
        return Objects.equals(callback, other);
    }
}
