package app.auth;

import java.net.URI;

import unnamed.RegistrationInput;

public final class ServerAddress {
    private ServerAddress() {
    }

    public static RegistrationInput of(URI baseUrl) {
        return BaseUrlAdapter.fromUri(baseUrl);
    }
}
