/*
 * Function that casts its argument to Integer and returns its decimal text.
 */
package app.auth;

import java.util.function.Function;

public final class IntegerToStringFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object o) {
        return String.valueOf((Integer) o);
    }
}
