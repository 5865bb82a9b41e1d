package app.auth;

import java.util.Objects;

/** An authenticator's AAID as the enrollment client names the authenticator it asks for. */
public final class AuthenticatorKey {
    public final String value;

    private AuthenticatorKey(String value) {
        this.value = value;
    }

    public static AuthenticatorKey parse(String aaid) {
        return new AuthenticatorKey(Objects.requireNonNull(aaid));
    }
}
