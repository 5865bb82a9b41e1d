package app.auth;

import java.util.Optional;

import unnamed.PasswordRequest;
import unnamed.Payload;

/** What a password enroller is asked with: the user and the error of the password entered before, if any. */
class PasswordEnrollContext implements PasswordRequest {
    final String username;
    final Payload lastError;

    PasswordEnrollContext(String username, Payload lastError) {
        this.username = username;
        this.lastError = lastError;
    }

    public String username() {
        return username;
    }

    public Optional<Payload> lastRecoverableError() {
        return Optional.ofNullable(lastError);
    }
}
