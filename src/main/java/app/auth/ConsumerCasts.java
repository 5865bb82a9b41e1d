/*
 * Casts any object to a raw Consumer; an object of another type throws ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCasts {
    public static Consumer asConsumer(Object consumer) {
        return (Consumer) consumer;
    }
}
