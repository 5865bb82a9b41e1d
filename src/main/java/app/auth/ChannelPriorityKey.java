package app.auth;

import java.util.function.ToIntFunction;

/** Orders events by the priority of their dispatch channel. */
final class ChannelPriorityKey implements ToIntFunction<AuthEvent> {
    @Override
    public int applyAsInt(AuthEvent event) {
        return AuthEvent.priorityOf(event);
    }
}
