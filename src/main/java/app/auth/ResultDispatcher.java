/*
 * Passes a result straight to the consumer; a null consumer throws NullPointerException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ResultDispatcher
{

    public static void deliver(final Consumer consumer, final Object result)
    {
        consumer.accept(result);
    }
}
