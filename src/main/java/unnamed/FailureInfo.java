package unnamed;

import java.util.Optional;

/**
 * A failure's description and optional cause.
 */
public interface FailureInfo {
    String description();

    Optional cause();

    interface Source extends ErrorResponse {
        String description();

        Optional cause();
    }
}
