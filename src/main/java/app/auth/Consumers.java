package app.auth;

import java.util.function.Consumer;

final class Consumers {
    private Consumers() {
    }

    static <T> void accept(Consumer<T> consumer, T value) {
        consumer.accept(value);
    }
}
