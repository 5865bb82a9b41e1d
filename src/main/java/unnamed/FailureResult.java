package unnamed;

import java.util.Optional;

/**
 * A failure's description and optional cause: the failure of an out-of-band operation, whose kinds
 * are ServerFailure's.
 */
public interface FailureResult extends ServerFailure {
    String description();

    Optional cause();
}
