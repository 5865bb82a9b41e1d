package app.auth;

import java.util.Objects;

import unnamed.AuthenticatorMismatch;
import unnamed.RegistrationInput;

/**
 * Builds the mismatch of an FCM registration token that differs between the device (expected) and a
 * server; either may be absent (null).
 */
public final class TargetMismatchBuilder {
    private String expectedTarget;
    private String actualTarget;
    private RegistrationInput server;

    public static TargetMismatchBuilder builder() {
        return new TargetMismatchBuilder();
    }

    public TargetMismatchBuilder expectedTarget(String expectedTarget) {
        this.expectedTarget = expectedTarget;
        return this;
    }

    public TargetMismatchBuilder actualTarget(String actualTarget) {
        this.actualTarget = actualTarget;
        return this;
    }

    public TargetMismatchBuilder server(RegistrationInput server) {
        this.server = server;
        return this;
    }

    public AuthenticatorMismatch.FcmRegistrationTokenMismatch build() {
        return new Value(expectedTarget, actualTarget, Objects.requireNonNull(server));
    }

    private record Value(String expectedTarget, String actualTarget, RegistrationInput server)
            implements AuthenticatorMismatch.FcmRegistrationTokenMismatch {
    }
}
