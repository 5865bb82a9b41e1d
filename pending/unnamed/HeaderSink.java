package unnamed;

/**
 * An operation that takes extra HTTP headers (see RequestHeaders).
 */
public interface HeaderSink extends RequestHeaders {
    @Override
    HeaderSink requestHeaders(RegistrationOptions headers);
}
