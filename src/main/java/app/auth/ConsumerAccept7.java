package app.auth;

import java.util.function.Consumer;

public final class ConsumerAccept7
{
    public static void accept(final Consumer consumer, final Object value) {
        consumer.accept(value);
    }
}
