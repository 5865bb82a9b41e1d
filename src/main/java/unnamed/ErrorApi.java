package unnamed;

import java.util.Optional;

/**
 * An error with a description and an optional cause. The nested types are its kinds.
 */
public interface ErrorApi {
    String description();

    Optional<Exception> cause();

    /** A failure answered by a server. */
    interface Failure extends ErrorApi {
        String description();

        Optional cause();

        RegistrationInput server();

        HttpError httpError();
    }

    /** An HTTP request that failed with a status. */
    interface HttpRequestError extends ErrorApi {
        String description();

        Optional cause();

        RegistrationInput server();

        HttpError httpError();
    }

    interface ErrorType extends ErrorApi {
        String description();

        Optional<Exception> cause();
    }

    /** The request timed out: trying again may succeed. */
    interface Timeout {
    }

    /** The server asked to try again. */
    interface Retry {
    }

    interface Result {
        interface Builder {
            Builder description(String description);

            Builder cause(Exception cause);

            Result build();
        }
    }
}
