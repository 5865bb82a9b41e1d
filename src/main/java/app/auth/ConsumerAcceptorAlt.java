/*
 * Same untyped static pass-through to Consumer.accept, with no checks added.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerAcceptorAlt {

    public static void accept(Consumer consumer, Object object) {
        consumer.accept(object);
    }
}
