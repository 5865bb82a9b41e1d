package unnamed;

import java.util.Optional;

/**
 * An error that an SDK operation reports to its caller: a code, a description and an optional
 * cause. The nested types are its kinds.
 */
public interface ClientResponse {
    Config errorCode();

    String description();

    Optional<Exception> cause();

    /** An error that names its code as an ErrorCode and answers dispatch calls. */
    interface Handler {
        ErrorCode errorCode();

        String description();

        Object dispatch(int command, Object... arguments);
    }

    /** A failed HTTP exchange with a server. */
    interface Failure extends ClientResponse {
        RegistrationInput server();

        Optional<HttpError> httpError();
    }

    /** An error raised while a session was open. */
    interface ErrorInfo {
        Object errorCode();

        String description();

        SessionProvider sessionProvider();
    }

    /** An operation result that failed. */
    interface Result extends ClientResponse {
        CookieApi sessionProvider();
    }

    /** An error answered by a server. */
    interface ErrorSource extends ClientResponse {
        RegistrationInput server();

        Optional<HttpErrorResponse> httpError();

        Object dispatch2(int salt, Object... args);
    }

    interface ErrorDetails extends ClientResponse {
    }

    /** The request could not be sent or had no answer. */
    interface RequestError extends ClientResponse {
        RegistrationInput server();

        Optional<HttpError> httpError();
    }

    /** The server answered with an error. */
    interface ServerError extends ClientResponse {
        RegistrationInput server();

        Optional<HttpError> httpError();
    }

    interface GeneralError extends ClientResponse {
    }

    interface ClientError extends ClientResponse {
    }

    interface ExceptionError extends ClientResponse {
    }
}
