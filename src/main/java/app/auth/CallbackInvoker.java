package app.auth;

import java.util.function.Consumer;

public final class CallbackInvoker {
    public static <T> void accept(Consumer<T> consumer, T value) {
        consumer.accept(value);
    }
}
