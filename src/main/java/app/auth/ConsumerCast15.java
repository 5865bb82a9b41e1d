/*
 * Unchecked cast of any object to a raw Consumer; an object that is not a Consumer fails with
 * ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCast15 {

    public static Consumer asConsumer(Object obj) {
        return (Consumer) obj;
    }
}
