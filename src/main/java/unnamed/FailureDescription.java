package unnamed;

import java.util.Optional;

/**
 * A failure's description and optional cause.
 */
public interface FailureDescription {
    String description();

    Optional cause();
}
