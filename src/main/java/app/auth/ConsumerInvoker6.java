/*
 * Passes any value to a consumer of unknown type through an unchecked cast.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker6 {
    public static void invokeConsumer(Consumer<?> c, Object val) {
        ((Consumer<Object>) c).accept(val);
    }
}
