package app.auth;

import java.util.function.ToIntFunction;

/**
 * Maps an {@link AuthEvent} to its rank.
 */
public final class IntKeyFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object event) {
        return AuthEvent.rank((AuthEvent) event);
    }
}
