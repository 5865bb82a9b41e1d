/*
 * Static helper that hands a request object to the given Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunner2 {

    public static void accept(Consumer callback, Object request) {
        callback.accept(request);
    }
}
