package app.auth;

import java.util.Objects;

import unnamed.AuthenticatorMismatch;
import unnamed.Content;

/** Builds the mismatch of an authenticator registration that the device has and a server lacks. */
public final class RegistrationInfo {
    private Content account;
    private String type;
    private String authenticatorId;

    public static RegistrationInfo newFactory() {
        return new RegistrationInfo();
    }

    public RegistrationInfo account(Content account) {
        this.account = account;
        return this;
    }

    /** The authenticator's AAID. */
    public RegistrationInfo type(String type) {
        this.type = type;
        return this;
    }

    public RegistrationInfo authenticatorId(String authenticatorId) {
        this.authenticatorId = authenticatorId;
        return this;
    }

    public AuthenticatorMismatch.MissingAuthenticatorInServer build() {
        return new Value(Objects.requireNonNull(account), Objects.requireNonNull(type), Objects.requireNonNull(authenticatorId));
    }

    private record Value(Content account, String type, String authenticatorId)
            implements AuthenticatorMismatch.MissingAuthenticatorInServer {
    }
}
