package app.auth;

import java.util.Optional;

import unnamed.ErrorApi;

public abstract class AuthError implements ErrorApi {
    public static AuthError create(java.lang.String description, java.lang.Exception cause) {
        return new ErrorDetail3(description, PresentOptional.of(cause));
    }

    @Override
    public abstract java.lang.String description();

    @Override
    public abstract Optional<java.lang.Exception> cause();
}
