/*
 * Static helper that hands one argument to a Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerAccept10 {
    public static void accept(Consumer consumer, Object arg) {
        consumer.accept(arg);
    }
}
