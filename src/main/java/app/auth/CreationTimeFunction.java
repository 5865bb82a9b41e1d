/*
 * Reads each AuthEvent's creation time in epoch milliseconds; inputs of any other type throw
 * ClassCastException at the cast.
 */
package app.auth;

import java.util.function.ToLongFunction;

/** {@code java.util.function.ToLongFunction<AuthEvent>} providing AuthEvent#creationTimeInEpochMillis. */
public final class CreationTimeFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(Object value) {
        return ((AuthEvent)value).creationTimeInEpochMillis();
    }
}
