/*
 * Returns the consumer's own hashCode; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHasher2 {
    public static int hashOf(Consumer candidate) {
        return candidate.hashCode();
    }
}
