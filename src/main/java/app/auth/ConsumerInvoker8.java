package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker8 {

    @SuppressWarnings("unchecked")
    public static void accept(Consumer consumer, Object value) {
        consumer.accept(value);
    }

}
