/*
 * Calls accept on the consumer with the object, letting any exception through.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCaller5 {
    public static void accept(Consumer consumer, Object o) {
        consumer.accept(o);
    }
}
