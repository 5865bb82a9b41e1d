/*
 * Static helper that passes one value to a raw Consumer.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtil11 {

    public static void accept(Consumer c, Object t) {
        c.accept(t);
    }

}
