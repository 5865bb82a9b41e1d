package app.auth;

import java.net.URI;

import unnamed.RegistrationInput;

public final class UriValues {
    private UriValues() {
    }

    /** The server a request went to, by its URI. */
    public static RegistrationInput read(URI uri) {
        return BaseUrlAdapter.fromUri(uri);
    }
}
