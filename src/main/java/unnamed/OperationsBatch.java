package unnamed;

import java.util.Set;

/** The pending out-of-band operations found on the servers, and the errors met while asking them. */
public interface OperationsBatch {
    Set<? extends app.auth.FallbackOutOfBandOperation> operations();

    Set<OperationError> errors();
}
