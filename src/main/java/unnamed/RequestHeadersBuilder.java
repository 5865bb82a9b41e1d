package unnamed;

/**
 * An operation that takes extra HTTP headers for its requests.
 */
public interface RequestHeadersBuilder {
    RequestHeadersBuilder requestHeaders(RegistrationOptions headers);
}
