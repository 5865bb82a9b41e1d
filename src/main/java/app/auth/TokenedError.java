package app.auth;

import java.util.Objects;

/**
 * A registration error that keeps the response which caused it.
 */
public class TokenedError extends RegistrationException {

    /**
     * The response that triggered this exception; not serialised.
     */
    private final transient HttpResponse token;

    /**
     * Constructs a {@code TokenedError} with a message and the failing response.
     *
     * @param message      human‑readable description of the error
     * @param token the response returned by the call that failed
     */
    public TokenedError(final String message,
                        final HttpResponse token) {
        super(message,
                RequestInfo.networkErrorOf(token));
        Objects.requireNonNull(token);
        this.token = token;
    }

    @Override public boolean equals(Object o) {
        return super.equals(o) && Objects.equals(token,((TokenedError)o).token);
    }
    @Override   public int hashCode() {
        return Objects.hash(super.hashCode(),token);
    }

    public HttpResponse getToken() {
        return token;
    }
}
