package unnamed;

import java.util.Optional;

/** Errors that carry the server they came from and its HTTP answer. */
public interface ErrorModelApi {
    /** One such error (ErrorInfo3). */
    interface Entry {
        String description();

        Optional cause();

        RegistrationInput server();

        HttpErrorInfo httpError();
    }
}
