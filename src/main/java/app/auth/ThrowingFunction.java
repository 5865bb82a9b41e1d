/*
 * A function from T to R whose apply may throw the checked type E, for lambdas that
 * java.util.function.Function cannot hold.
 */
package app.auth;

@FunctionalInterface
public interface ThrowingFunction<T, R, E extends Throwable>
{
   R apply(T t) throws E;
}
