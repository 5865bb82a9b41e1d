/*
 * Static helper that passes a value to the given Consumer's accept.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker16 {
    public static void accept(Consumer c, Object value) {
        c.accept(value);
    }
}
