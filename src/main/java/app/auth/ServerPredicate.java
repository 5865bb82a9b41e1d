package app.auth;

import java.util.function.Predicate;

import unnamed.RegistrationInput;

/**
 * Adapts AuthenticatorMismatchDetector.recordMatchesMobile into a Predicate bound to one detector
 * and one registration input, so a stream or collection filter can test each element against that
 * server.
 */
public final class ServerPredicate implements Predicate {
    public final AuthenticatorMismatchDetector filter;
    public final RegistrationInput server;

    public ServerPredicate(AuthenticatorMismatchDetector authenticatorMismatchDetector, RegistrationInput registrationInput) {
        this.filter = authenticatorMismatchDetector;
        this.server = registrationInput;
    }

    @Override
    public final boolean test(Object data) {
        // Each element is cast to KeyConfig, so testing an element of any other type throws
        // ClassCastException.
        return AuthenticatorMismatchDetector.recordMatchesMobile(this.filter, this.server, (KeyConfig) data);
    }
}
