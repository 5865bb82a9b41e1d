package unnamed;

import java.util.Optional;

/**
 * A recoverable error of a PIN enrollment (the PIN did not meet the policy), as the PIN validator
 * reports it and UserCredential keeps it as the last recoverable error.
 */
public interface BuilderApi extends ContextualInterface {
    String description();

    Optional cause();

    /** A generic enrollment failure (ErrorFactory4). */
    interface Failure extends BuilderApi {
    }
}
