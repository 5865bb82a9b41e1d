package unnamed;

import java.util.Optional;

/** The outcome of an SDK authentication step. */
public interface AuthResult {

    /** The step failed: a description and an optional cause. */
    interface Failure extends AuthResult {
        String description();

        Optional cause();
    }
}
