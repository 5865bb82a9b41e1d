package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.HttpError;
import unnamed.RegistrationInput;

/** A failure on the way to a server that gave no HTTP answer: description, optional cause, server. */
final class ServerError2 extends Status {
    private final String description;
    private final Optional<Exception> cause;
    private final RegistrationInput server;

    ServerError2(String description, Optional<Exception> cause, RegistrationInput server) {
        this.description = Objects.requireNonNull(description);
        this.cause = Objects.requireNonNull(cause);
        this.server = Objects.requireNonNull(server);
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public Optional cause() {
        return cause;
    }

    @Override
    public RegistrationInput server() {
        return server;
    }

    @Override
    public HttpError httpError() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ServerError2)) {
            return false;
        }
        ServerError2 other = (ServerError2) o;
        return description.equals(other.description) && cause.equals(other.cause) && server.equals(other.server);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, cause, server);
    }
}
