/*
 * Static helper that passes one argument to the given Consumer.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker26 {

    public static void accept(Consumer impl, Object arg) {
        impl.accept(arg);
    }
}
