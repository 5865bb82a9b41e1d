package app.auth;

import java.util.function.Function;

/** Applies a function to a single input. */
public final class FunctionApplier7 {

    public static Object applyFunction(Function fn, Object input) {
        return fn.apply(input);
    }
}
