/*
 * Calls a wildcard-typed consumer with any value through an unchecked cast.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker19
{
    @SuppressWarnings("unchecked")
	public static void accept(final Consumer<?> consumer, final Object value)
    {
        ((Consumer<Object>)consumer).accept(value);
    }
}
