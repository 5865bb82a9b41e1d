package unnamed;

/**
 * An out-of-band operation waiting on the server: how it was dispatched, when it was created and
 * its payload.
 */
public interface Event {
    DispatchChannel dispatchChannel();

    long creationTimeInEpochMillis();

    EventPayload payload();
}
