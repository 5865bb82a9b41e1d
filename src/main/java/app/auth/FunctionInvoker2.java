/*
 * Applies a wildcard-typed function to an argument, with the caller choosing the argument and
 * result types by an unchecked cast.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionInvoker2
{
    @SuppressWarnings("unchecked")
	public static <T1, T2> T2 apply(final Function<?, ?> function, final T1 arg)
    {
        return ((Function<T1, T2>)function).apply(arg);
    }
}
