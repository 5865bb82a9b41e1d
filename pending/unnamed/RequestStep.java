package unnamed;

/**
 * An operation that takes extra HTTP headers (see RequestHeaders).
 */
public interface RequestStep extends RequestHeaders {
    @Override
    RequestStep requestHeaders(RegistrationOptions headers);
}
