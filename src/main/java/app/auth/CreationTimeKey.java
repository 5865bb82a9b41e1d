package app.auth;

import java.util.function.ToLongFunction;

/** Orders events by their creation time. */
final class CreationTimeKey implements ToLongFunction<AuthEvent> {
    @Override
    public long applyAsLong(AuthEvent event) {
        return event.creationTimeInEpochMillis();
    }
}
