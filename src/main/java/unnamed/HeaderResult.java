package unnamed;

/**
 * An operation that takes extra HTTP headers for its requests.
 */
public interface HeaderResult {
    HeaderResult requestHeaders(RegistrationOptions headers);
}
