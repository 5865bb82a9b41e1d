/*
 * Gives the consumer's own hashCode; a null consumer throws NullPointerException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHash {
    public static int hashOf(Consumer<?> c) {
        return c.hashCode();
    }
}
