package unnamed;

/**
 * An operation that takes extra HTTP headers (see RequestHeaders).
 */
public interface HeadersOperation extends RequestHeaders {
    @Override
    HeadersOperation requestHeaders(RegistrationOptions headers);
}
