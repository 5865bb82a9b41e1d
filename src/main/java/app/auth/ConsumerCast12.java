/*
 * Static helper that casts an object to a raw Consumer, throwing ClassCastException for other
 * types.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCast12 {

    public static Consumer asConsumer(final Object object) {
        return (Consumer) object;
    }

}
