package unnamed;

import java.util.Optional;

/**
 * An error's description and optional cause.
 */
public interface ErrorInfo {
    String description();

    Optional cause();
}
