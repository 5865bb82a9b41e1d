/*
 * Static helper returning the given consumer's hashCode, throwing NullPointerException for null.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHashing {
    public static int hashOf(Consumer consumer) {
        return consumer.hashCode();
    }
}
