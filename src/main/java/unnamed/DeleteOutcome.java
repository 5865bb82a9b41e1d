package unnamed;

import java.util.Optional;

/**
 * How a deletion of the device information at the server failed: its description and cause.
 * Failure is one kind of it.
 */
public interface DeleteOutcome extends ErrorDescriptor, OperationError {
    @Override
    Optional<Exception> cause();

    interface Failure extends DeleteOutcome {
    }
}
