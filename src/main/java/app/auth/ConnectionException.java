package app.auth;

/** The client could not be set up because a connection failed; ExceptionWrapper2 reports it as an AbstractFailure. */
public class ConnectionException extends TrustException {
    public ConnectionException(String message, Exception cause) {
        super(message, cause);
    }
}
