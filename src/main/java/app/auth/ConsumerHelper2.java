/*
 * Static helper that passes one object to a Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHelper2 {

    public ConsumerHelper2() {
    }

    public static void accept(Consumer consumer, Object obj) {
        consumer.accept(obj);
    }
}
