package unnamed;

import java.util.Optional;

/** The request-failure kind of the auth cloud registration's error (RequestFailure). */
public interface Lifecycle {

    /** A request to a server failed: the server, and the HTTP error it answered with, if any. */
    interface Listener {
        String description();

        Optional cause();

        Optional httpError();

        RegistrationInput server();
    }
}
