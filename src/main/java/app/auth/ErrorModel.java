package app.auth;

import unnamed.Config;

/**
 * An error of an SDK operation: a description, an error code and the exception that caused it
 * (implemented by ApiFailure).
 */
public abstract class ErrorModel {
    public abstract String description();

    public abstract Config errorCode();

    public abstract Exception cause();

    public abstract Object invoke(int k, Object... a);

    public static Builder create() {
        return new Builder();
    }

    /** Builds an ApiFailure; the code and the description are required. */
    public static final class Builder {
        private String description;
        private Config errorCode;
        private Exception cause;

        public Builder withErrorCode(Config errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder withCode(Config errorCode) {
            return withErrorCode(errorCode);
        }

        public Builder withMessage(String description) {
            this.description = description;
            return this;
        }

        public Builder withCause(Exception cause) {
            this.cause = cause;
            return this;
        }

        public ErrorModel build() {
            if (description == null || errorCode == null) {
                throw new IllegalStateException();
            }
            return new ApiFailure(description, errorCode, cause, null);
        }
    }
}
