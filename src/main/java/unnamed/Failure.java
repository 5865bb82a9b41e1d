package unnamed;

import java.util.Optional;

/**
 * A failure with a description and an optional cause; also reported as a sync event.
 */
public interface Failure extends SyncEvent {
    String description();

    Optional cause();
}
