/*
 * Static helper that passes one value to the given Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker21 {

    public static void accept(Consumer callback, Object value) {
        callback.accept(value);
    }
}
