package app.auth;

import java.util.function.Function;

public final class FunctionEquality {
    public static boolean functionEquals(Function f1, Object f2) {
        return f1.equals(f2);
    }
}
