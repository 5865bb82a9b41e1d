/*
 * Turns an IntPair into a KeyDescription by passing it to KeyDescription.fromPair, so it can be
 * used wherever a Function is expected.
 */
package app.auth;

import java.util.function.Function;

public final class ResultMapper4 implements Function<IntPair, KeyDescription> {

    @Override
    public KeyDescription apply(final IntPair in) {
        return KeyDescription.fromPair(in);
    }
}
