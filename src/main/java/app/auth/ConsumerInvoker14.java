/*
 * Passes one argument to a Consumer; anything thrown by accept propagates.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker14 {
    public static void invoke(Consumer consumer, Object arg) {
        consumer.accept(arg);
    }
}
