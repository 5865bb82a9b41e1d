package unnamed;

import java.util.Optional;

/** An error that ends an operation: what happened and, if known, why. */
public interface OperationError {
    String description();

    Optional cause();

    /** An error after which the same request may succeed for another account of the same server. */
    interface Retryable extends OperationError {
    }
}
