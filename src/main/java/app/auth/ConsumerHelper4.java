package app.auth;

import java.util.function.Consumer;

public final class ConsumerHelper4 {

    public static void invoke(Consumer callback, Object value) {
        callback.accept(value);
    }
}
