/*
 * Tests a Consumer for equality with another object; a null consumer throws.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerChecks
{
    public static boolean isSameConsumer(final Consumer consumer, final Object o) {
        return consumer.equals(o);
    }
}
