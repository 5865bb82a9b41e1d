/*
 * Casts any object to a raw Consumer, throwing ClassCastException on mismatch.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCast3 {

    public static Consumer cast(Object entry) {
        return (Consumer) entry;
    }
}
