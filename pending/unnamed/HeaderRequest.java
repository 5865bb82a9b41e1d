package unnamed;

/**
 * An operation that takes extra HTTP headers (see RequestHeaders).
 */
public interface HeaderRequest extends RequestHeaders {
    @Override
    HeaderRequest requestHeaders(RegistrationOptions headers);
}
