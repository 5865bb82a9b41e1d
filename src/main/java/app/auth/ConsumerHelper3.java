/*
 * Static call forwarding one object to Consumer.accept; a null consumer throws
 * NullPointerException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHelper3 {

    public ConsumerHelper3() {
    }

    public static void accept(Consumer consumer, Object obj) {
        consumer.accept(obj);
    }
}
