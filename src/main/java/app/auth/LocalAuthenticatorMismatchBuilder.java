package app.auth;

import java.util.Objects;

import unnamed.AuthenticatorMismatch;
import unnamed.RegistrationInput;
import unnamed.ServerRegistration;

/** Builds the mismatch of an authenticator of the device whose device information a server lacks. */
public final class LocalAuthenticatorMismatchBuilder {
    private RegistrationInput server;
    private ServerRegistration.Authenticator authenticator;

    public static LocalAuthenticatorMismatchBuilder builder() {
        return new LocalAuthenticatorMismatchBuilder();
    }

    public LocalAuthenticatorMismatchBuilder server(RegistrationInput server) {
        this.server = server;
        return this;
    }

    public LocalAuthenticatorMismatchBuilder authenticator(ServerRegistration.Authenticator authenticator) {
        this.authenticator = authenticator;
        return this;
    }

    public AuthenticatorMismatch.MissingDeviceInformationInServer build() {
        return new Value(Objects.requireNonNull(server), Objects.requireNonNull(authenticator));
    }

    private record Value(RegistrationInput server, ServerRegistration.Authenticator authenticator)
            implements AuthenticatorMismatch.MissingDeviceInformationInServer {
    }
}
