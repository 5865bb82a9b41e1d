package unnamed;

import java.util.Optional;

/**
 * The failure of an out-of-band operation (its onError gets a FailureResult), by kind; ErrorMapper
 * turns each kind into the auth cloud registration's error.
 */
public interface ServerFailure {
    String description();

    Optional cause();

    interface Generic extends ServerFailure {
    }

    /** A request to the server failed: the server, and the HTTP error it answered with, if any. */
    interface HttpRequest extends ServerFailure {
        RegistrationInput server();

        Optional<HttpError> httpError();
    }

    interface Info extends ServerFailure {
    }

    interface Simple extends ServerFailure {
    }

    interface WithException extends ServerFailure {
    }
}
