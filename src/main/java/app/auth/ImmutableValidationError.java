package app.auth;

import java.util.Objects;
import java.util.Optional;

/** The value of an AuthFailure3: description and optional cause. */
final class ImmutableValidationError extends AuthFailure3 {
    private final String description;
    private final Optional cause;

    ImmutableValidationError(String description, Optional cause) {
        this.description = Objects.requireNonNull(description);
        this.cause = Objects.requireNonNull(cause);
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public Optional cause() {
        return cause;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof AuthFailure3 && description.equals(((AuthFailure3) o).description())
                && cause.equals(((AuthFailure3) o).cause()));
    }

    @Override
    public int hashCode() {
        return (description.hashCode() ^ 1000003) * 1000003 ^ cause.hashCode();
    }

    @Override
    public String toString() {
        return "AuthFailure3{description=" + description + ", cause=" + cause + "}";
    }
}
