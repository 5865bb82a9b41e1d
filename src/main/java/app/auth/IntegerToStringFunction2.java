/*
 * A function that casts its argument to Integer and returns its decimal text.
 */
package app.auth;

import java.util.function.Function;

public final class IntegerToStringFunction2 implements Function {

    @Override
    public final Object apply(Object value) {
        return String.valueOf((Integer) (value));
    }
}
