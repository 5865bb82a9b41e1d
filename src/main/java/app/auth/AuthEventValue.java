package app.auth;

import java.util.Objects;

import unnamed.DispatchChannel;
import unnamed.EventPayload;

/** The pending out-of-band operation that {@link SessionBuilder3} builds. */
final class AuthEventValue extends AuthEvent {
    private final long creationTimeInEpochMillis;
    private final DispatchChannel dispatchChannel;
    private final EventPayload payload;
    private final String additionalInformation;

    AuthEventValue(long creationTimeInEpochMillis, DispatchChannel dispatchChannel, EventPayload payload,
            String additionalInformation) {
        this.creationTimeInEpochMillis = creationTimeInEpochMillis;
        this.dispatchChannel = dispatchChannel;
        this.payload = payload;
        this.additionalInformation = additionalInformation;
    }

    @Override
    public long creationTimeInEpochMillis() {
        return creationTimeInEpochMillis;
    }

    @Override
    public DispatchChannel dispatchChannel() {
        return dispatchChannel;
    }

    @Override
    public EventPayload payload() {
        return payload;
    }

    @Override
    public String getInfoKey() {
        return additionalInformation;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AuthEvent)) {
            return false;
        }
        AuthEvent that = (AuthEvent) o;
        return creationTimeInEpochMillis == that.creationTimeInEpochMillis()
                && dispatchChannel.equals(that.dispatchChannel()) && payload.equals(that.payload())
                && Objects.equals(additionalInformation, that.getInfoKey());
    }

    @Override
    public int hashCode() {
        return Objects.hash(creationTimeInEpochMillis, dispatchChannel, payload, additionalInformation);
    }
}
