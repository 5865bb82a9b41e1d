package app.auth;

import java.net.URI;

/** Joins a path segment to a URI with one separator. */
final class UriPaths {
    private UriPaths() {
    }

    static URI append(URI base, String segment) {
        return ApiEndpointConfig.appendPath(base, segment);
    }
}
