package unnamed;

import java.util.Optional;

/** An SDK error: what went wrong, and the exception behind it if any. */
public interface DescribedError {
    String description();

    Optional<Exception> cause();
}
