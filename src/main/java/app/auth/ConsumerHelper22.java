/*
 * Static pass-through that feeds a single object to the given Consumer.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHelper22 {

    public ConsumerHelper22() {
    }

    public static void accept(Consumer consumer, Object obj) {
        consumer.accept(obj);
    }
}
