package unnamed;

/**
 * An operation that takes extra HTTP headers for its requests.
 */
public interface HeaderSink {
    HeaderSink requestHeaders(RegistrationOptions headers);
}
