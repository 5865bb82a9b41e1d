package unnamed;

/**
 * An operation that takes extra HTTP headers for its requests.
 */
public interface RequestStep {
    RequestStep requestHeaders(RegistrationOptions headers);
}
