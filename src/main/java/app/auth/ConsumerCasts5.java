/*
 * Casts any object to a raw Consumer, throwing ClassCastException for other types.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCasts5 {
    public static Consumer asConsumer(Object obj) {
        return (Consumer) obj;
    }
}
