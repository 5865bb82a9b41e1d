/*
 * Hands the given data to the consumer's accept method without any change or check.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker2 {

    public static void invoke(final Consumer c, final Object data) {
        c.accept(data);
    }
}
