/*
 * Hands a value to a raw Consumer through one static helper call.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHelper16 {

    public static void acceptValue(Consumer consumer, Object object) {
        consumer.accept(object);
    }
}
