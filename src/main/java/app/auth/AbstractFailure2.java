/*
 * Base type for failure details that expose an optional cause and a description. The static
 * create() routes a fixed selector through dispatchStatic, whose only case builds a
 * DetailedFailure with a computed description and an empty Optional cause.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureResponse;

/**
 * Failure details with a cause and a description; {@link #create()} builds the default instance.
 */

public abstract class AbstractFailure2 implements FailureResponse.Details {

    public static AbstractFailure2 create() {
        return (AbstractFailure2) dispatchStatic(222994);
    }

    public static Object dispatchStatic(int intConst, Object... args) {
        // The selector is reduced modulo a divisor computed at runtime. Any remainder other than 2
        // falls through to null, so create() then returns null.
        switch(intConst % (KeyBuildingProcessor.getIntValue() ^ 0x512bda34)) {
            case 2:
                return new DetailedFailure(StringDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0xffffaf78)), OptionalEmptyFactory2.emptyOptional());
        }

        return null;
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();
}
