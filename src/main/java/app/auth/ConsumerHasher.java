/*
 * Returns the consumer's hash code; a null consumer throws NullPointerException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHasher {
    public static int hash(Consumer consumer) {
        return consumer.hashCode();
    }
}
