package unnamed;

import java.util.Optional;

/** The server-error kind of the auth cloud registration's error (FailureResult10). */
public interface ServerResult {

    interface Failure {

        /** A server answered with an error: its code, the server, and the HTTP error, if any. */
        interface Details {
            ErrorCode errorCode();

            String description();

            Optional cause();

            Optional httpError();

            RegistrationInput server();
        }
    }
}
