package unnamed;

import java.util.Optional;

/** Errors of an exchange with a server. */
public interface ServiceError {

    /** A request that did not reach the server or got an error answer: what happened, the server, the answer. */
    interface Details extends OperationError {
        @Override
        String description();

        @Override
        Optional cause();

        RegistrationInput server();

        Optional httpError();
    }
}
