package unnamed;

import java.util.Optional;

/**
 * The last error of a user verification that the user may recover from by trying again (a wrong
 * PIN or password, a rejected fingerprint).
 */
public interface RecoverableError extends ContextualInterface {

    String description();

    Optional<? extends Throwable> cause();

    /** The message that the operating system gave with the error, if any. */
    Optional<String> message();
}
