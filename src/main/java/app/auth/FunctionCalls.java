package app.auth;

import java.util.function.Function;

public final class FunctionCalls {
    public static Object apply(Function function, Object argument) {
        return function.apply(argument);
    }
}
