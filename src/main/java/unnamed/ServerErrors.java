package unnamed;

import java.util.Optional;

/**
 * Errors of an exchange with a server: each names the server and what it answered.
 */
public interface ServerErrors {
    interface Failure extends OperationError {
        String description();

        Optional cause();

        RegistrationInput server();

        Optional httpError();
    }

    interface NetworkError {
        String description();

        Optional cause();

        RegistrationInput server();

        Optional httpError();
    }

    interface ErrorInfo {
        String description();

        Optional cause();

        RegistrationInput server();

        HttpError httpError();
    }
}
