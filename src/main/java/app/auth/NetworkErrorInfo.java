package app.auth;

import java.util.Optional;

import unnamed.ErrorApi;
import unnamed.HttpError;
import unnamed.RegistrationInput;

/** An error of a request to a server: what the server answered, or why no answer came. */
public abstract class NetworkErrorInfo implements ErrorApi {
    /** The server answered with an error status. */
    public static NetworkErrorInfo create(String description, HttpResponse response) {
        return new ServerFailure4(description, Optional.empty(), response.server(),
                (Optional) Optional.of(HttpResponseSnapshot.create(response)));
    }

    /** The request failed before an answer came. */
    public static NetworkErrorInfo create(String description, ExceptionProvider failure) {
        return new ServerFailure4(description, Optional.of(failure.getFailure()), failure.server(),
                (Optional) HttpResponseSnapshot.fromNetworkError(failure));
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional<Exception> cause();

    public abstract RegistrationInput server();

    public abstract Optional<HttpError> httpError();
}
