/*
 * Registration exception that can carry the HTTP response behind a failure. Equality and hashing
 * extend the base class's by adding that response. Both go through a private dispatch that hands
 * unmatched codes to the base invoke.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

public class HttpException extends RegistrationException {

    /**
     * Transient, so Java serialization skips it; it is null when the exception is built from a
     * plain Exception.
     */
    private final transient HttpResponse httpError;

    public HttpException(String message, HttpResponse cause) {
        // The base cause is derived from the response before requireNonNull runs, because the
        // super call must come first.
        super(message, RequestInfo.networkErrorOf(cause));
        this.httpError = Objects.requireNonNull(cause);
    }

    public HttpException(String message, Exception cause) {
        super(message, cause);
        httpError = null;
    }

    // Routes calls by operation code; unknown codes go to the base class.
    private Object dispatch(int _op, Object... _args) {
        int index = (_op)%(0x512bda34^EntropySource.nextInt2());
        switch (index) {
            case 1352:
                return Objects.hash(super.hashCode(), httpError);
            case 636:
                Object _other = _args[0];
                return super.equals(_other) && Objects.equals(httpError, ((HttpException) _other).httpError);
            // Passes the already reduced index, not the caller's original code, to the base
            // invoke.
            default: return super.invoke(index, _args);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) dispatch(206252, obj);
    }

    /**
     * Returns the associated {@link HttpResponse} where the error occurred.
     */
    public Optional<HttpResponse> getHttpError() {
        return OptionalOfNullable9.ofNullable(httpError);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(15832);
    }

    @Override
    public Object invoke(int _method, Object... _args) {
        return dispatch(_method,_args);
    }
}
