/*
 * Maps a boxed Integer to a FlagSet through FlagSet.fromBitFields; a null input throws
 * NullPointerException during unboxing.
 */
package app.auth;

import java.util.function.Function;

public final class IntegerMapper2 implements Function {
    @Override
    public final Object apply(Object arg0) {
        return FlagSet.fromBitFields((Integer) arg0);
    }
}
