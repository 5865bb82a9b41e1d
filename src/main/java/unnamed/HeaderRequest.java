package unnamed;

/**
 * An operation that takes extra HTTP headers for its requests.
 */
public interface HeaderRequest {
    HeaderRequest requestHeaders(RegistrationOptions headers);
}
