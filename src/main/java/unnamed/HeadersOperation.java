package unnamed;

/**
 * An operation that takes extra HTTP headers for its requests.
 */
public interface HeadersOperation {
    HeadersOperation requestHeaders(RegistrationOptions headers);
}
