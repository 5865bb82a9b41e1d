package unnamed;

import java.util.Optional;

/**
 * A failure with a description and an optional cause; also reported as a sync event.
 */
public interface Failure extends SyncEvent, ErrorInfo, FailureDetails {
    String description();

    Optional cause();
}
