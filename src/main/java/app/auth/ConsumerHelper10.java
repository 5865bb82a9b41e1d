/*
 * Static helper that passes v to the given consumer's accept.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHelper10 {
    public static void accept(Consumer c, Object v) {
        c.accept(v);
    }
}
