package unnamed;

/**
 * An operation that takes extra HTTP headers (see RequestHeaders).
 */
public interface HeaderResult extends RequestHeaders {
    @Override
    HeaderResult requestHeaders(RegistrationOptions headers);
}
