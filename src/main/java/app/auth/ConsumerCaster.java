/*
 * Unchecked cast to a raw Consumer; a non-Consumer argument throws ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCaster {
    public static Consumer asConsumer(Object obj) {
        return (Consumer) obj;
    }
}
