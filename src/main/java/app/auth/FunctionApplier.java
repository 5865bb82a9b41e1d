package app.auth;

import java.util.function.Function;

/**
 * Static helper that applies the given function to the input and returns its result.
 */
public final class FunctionApplier {
    public static <T, R> R apply(Function<T, R> function, T input) {
        return function.apply(input);
    }
}
