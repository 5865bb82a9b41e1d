package app.auth;

import java.util.Objects;
import java.util.Optional;

/** The value of an AuthError3: description and the FIDO UAF exception that caused it, if any. */
final class ExceptionDetail extends AuthError3 {
    private final String description;
    private final Optional cause;

    ExceptionDetail(String description, Optional cause) {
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
        return o == this || (o instanceof AuthError3 && description.equals(((AuthError3) o).description())
                && cause.equals(((AuthError3) o).cause()));
    }

    @Override
    public int hashCode() {
        return (description.hashCode() ^ 1000003) * 1000003 ^ cause.hashCode();
    }

    @Override
    public String toString() {
        return "AuthError3{description=" + description + ", cause=" + cause + "}";
    }
}
