package unnamed;

import java.util.Optional;

/**
 * A failure's description and optional cause.
 */
public interface FailureDetails {
    String description();

    Optional cause();
}
