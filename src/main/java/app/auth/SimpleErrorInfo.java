package app.auth;

import java.util.Objects;
import java.util.Optional;

/** The value class of ErrorInfo8: a description and the exception that caused it. */
final class SimpleErrorInfo extends ErrorInfo8 {
    private final String description;
    private final Optional cause;

    SimpleErrorInfo(String description, Optional cause) {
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
        if (o == this) {
            return true;
        }
        if (!(o instanceof ErrorInfo8)) {
            return false;
        }
        ErrorInfo8 other = (ErrorInfo8) o;
        return description.equals(other.description()) && cause.equals(other.cause());
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, cause);
    }

    @Override
    public String toString() {
        return description;
    }
}
