package app.auth;

import java.net.URI;

import unnamed.RegistrationInput;

/** The server of a registration, known by its base URL. */
final class ServerEndpoint {
    private ServerEndpoint() {
    }

    static RegistrationInput of(URI baseUrl) {
        return BaseUrlAdapter.fromUri(baseUrl);
    }
}
