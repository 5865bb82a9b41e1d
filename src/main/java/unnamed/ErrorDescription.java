package unnamed;

import java.util.Optional;

/** An SDK error described by text, with an optional cause. */
public interface ErrorDescription {
    String description();

    Optional cause();
}
