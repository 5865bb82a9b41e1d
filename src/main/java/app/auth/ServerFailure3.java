package app.auth;

import java.util.Objects;

import unnamed.RegistrationInput;
import unnamed.SyncEvent;

/** A sync issue: a server could not be used (its description and the server). */
public final class ServerFailure3 implements SyncEvent {
    private final String description;
    private final RegistrationInput server;

    private ServerFailure3(String description, RegistrationInput server) {
        this.description = Objects.requireNonNull(description);
        this.server = Objects.requireNonNull(server);
    }

    public static ServerFailure3 create(String description, RegistrationInput server) {
        return new ServerFailure3(description, server);
    }

    public String description() {
        return description;
    }

    public RegistrationInput server() {
        return server;
    }

    @Override
    public String toString() {
        return description;
    }
}
