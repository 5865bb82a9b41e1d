package unnamed;

import java.util.Map;

import app.auth.ValueListFactory;

/**
 * An operation that talks to the server and takes extra HTTP headers for its requests. create()
 * makes such headers from names and values.
 */
public interface RequestHeaders {
    RequestHeaders requestHeaders(RegistrationOptions headers);

    static RegistrationOptions create(Map<String, String> headers) {
        return ValueListFactory.ofMap(headers);
    }
}
