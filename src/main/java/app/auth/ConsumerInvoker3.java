/*
 * Passes one value to a raw Consumer through a single static helper.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker3 {

    /**
     * Invokes consumer with value
     */
    public static void acceptValue(Consumer consumer, Object value) {
        consumer.accept(value);
    }
}
