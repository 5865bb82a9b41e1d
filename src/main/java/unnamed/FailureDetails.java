package unnamed;

import java.util.Optional;

/**
 * A failure's description and optional cause.
 */
public interface FailureDetails extends OperationError {
    String description();

    Optional cause();
}
