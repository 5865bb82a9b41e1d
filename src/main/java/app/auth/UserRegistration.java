package app.auth;

import java.util.Objects;

import unnamed.Content;
import unnamed.RegistrationInput;

/** A user name registered on a server. */
final class UserRegistration implements Content {
    private final String username;
    private final RegistrationInput server;

    private UserRegistration(String username, RegistrationInput server) {
        this.username = Objects.requireNonNull(username);
        this.server = Objects.requireNonNull(server);
    }

    static Builder builder() {
        return new Builder();
    }

    @Override
    public String username() {
        return username;
    }

    @Override
    public RegistrationInput server() {
        return server;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserRegistration && username.equals(((UserRegistration) o).username)
                && server.equals(((UserRegistration) o).server);
    }

    @Override
    public int hashCode() {
        return Objects.hash(username, server);
    }

    static final class Builder {
        private String username;
        private RegistrationInput server;

        Builder username(String username) {
            this.username = username;
            return this;
        }

        Builder server(RegistrationInput server) {
            this.server = server;
            return this;
        }

        UserRegistration build() {
            return new UserRegistration(username, server);
        }
    }
}
