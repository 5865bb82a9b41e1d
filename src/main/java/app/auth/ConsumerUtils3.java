/*
 * Static helper that hands a value to a consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtils3 {

    public static void acceptValue(Consumer consumer, Object arg) {
        consumer.accept(arg);
    }
}
