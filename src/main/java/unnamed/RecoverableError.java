package unnamed;

import java.util.Optional;

/**
 * The last error of a user verification that the user may recover from by trying again (a wrong
 * PIN or password, a rejected fingerprint).
 */
public interface RecoverableError {

    String description();

    Optional<Throwable> cause();
}
