package app.auth;

import java.util.Objects;

import unnamed.AuthenticatorMismatch;
import unnamed.RegistrationInput;

/** Builds the mismatch of a device name that differs between the device (expected) and a server. */
public final class TokenMismatchBuilder {
    private String expectedToken;
    private String actualToken;
    private RegistrationInput server;

    public static TokenMismatchBuilder builder() {
        return new TokenMismatchBuilder();
    }

    public TokenMismatchBuilder expectedToken(String expectedToken) {
        this.expectedToken = expectedToken;
        return this;
    }

    public TokenMismatchBuilder actualToken(String actualToken) {
        this.actualToken = actualToken;
        return this;
    }

    public TokenMismatchBuilder server(RegistrationInput server) {
        this.server = server;
        return this;
    }

    public AuthenticatorMismatch.StaleRegistration build() {
        return new Value(Objects.requireNonNull(expectedToken), Objects.requireNonNull(actualToken), Objects.requireNonNull(server));
    }

    private record Value(String expectedToken, String actualToken, RegistrationInput server)
            implements AuthenticatorMismatch.StaleRegistration {
    }
}
