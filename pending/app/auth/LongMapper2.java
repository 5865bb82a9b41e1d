/*
 * Function that casts its argument to Long and returns LongValue.of of it.
 */
package app.auth;

import java.util.function.Function;

public final class LongMapper2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return LongValue.of((Long) obj);
    }
}
