/*
 * Unchecked cast of any object to a raw Consumer; null passes through.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCast13
{
    public static Consumer asConsumer(final Object o) {
        return (Consumer)o;
    }
}
