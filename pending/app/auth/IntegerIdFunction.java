/*
 * Function that casts its input to Integer and passes it to IntValueMapper.fromInt.
 */
package app.auth;

import java.util.function.Function;

public final class IntegerIdFunction implements Function {
    @Override
    public final Object apply(Object other) {
        return IntValueMapper.fromInt((Integer)other);
    }
}
