package app.auth;

import java.util.Objects;

/** Selects the authenticator of a request by its AAID (FidoUafEnrollmentClient). */
public final class AuthenticatorFilter implements ClientRequest {
    private final String aaid;

    private AuthenticatorFilter(String aaid) {
        this.aaid = aaid;
    }

    public static AuthenticatorFilter of(String aaid) {
        return new AuthenticatorFilter(Objects.requireNonNull(aaid));
    }

    public String aaid() {
        return aaid;
    }
}
