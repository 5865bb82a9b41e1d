package unnamed;

/**
 * An operation that takes extra HTTP headers (see RequestHeaders).
 */
public interface RequestHeadersBuilder extends RequestHeaders {
    @Override
    RequestHeadersBuilder requestHeaders(RegistrationOptions headers);
}
