package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.RegistrationInput;

/** The value of a {@link NetworkError}. */
@SuppressWarnings("unchecked")
final class NetworkErrorImpl extends NetworkError {
    private final String description;
    private final Optional<Throwable> cause;
    private final RegistrationInput server;
    private final Optional<HttpResponseSnapshot> httpError;

    NetworkErrorImpl(String description, Optional<? extends Throwable> cause, RegistrationInput server,
                     Optional httpError) {
        this.description = Objects.requireNonNull(description);
        this.cause = cause.map(t -> (Throwable) t);
        this.server = server;
        this.httpError = (Optional<HttpResponseSnapshot>) Objects.requireNonNull(httpError);
    }

    @Override
    public Optional<Throwable> cause() {
        return cause;
    }

    @Override
    public RegistrationInput server() {
        return server;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public Optional<HttpResponseSnapshot> httpError() {
        return httpError;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NetworkError)) {
            return false;
        }
        NetworkError that = (NetworkError) o;
        return description.equals(that.description()) && cause.equals(that.cause())
                && Objects.equals(server, that.server()) && httpError.equals(that.httpError());
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, cause, server, httpError);
    }

    @Override
    public String toString() {
        return "NetworkError{description=" + description + ", cause=" + cause + ", server=" + server
                + ", httpError=" + httpError + "}";
    }
}
