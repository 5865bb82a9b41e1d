/*
 * Function that unboxes an Integer argument and maps it through Category.of.
 */
package app.auth;

import java.util.function.Function;

public final class IntegerMapper4 implements Function {
    @Override
    public final Object apply(Object value) {
        return Category.of((Integer) value);
    }
}
