package app.auth;

import java.net.URI;
import java.net.URISyntaxException;

/** The URI a cookie belongs to: its domain and path where it names them, else the request's. */
final class CookieUris {
    private CookieUris() {
    }

    static URI resolve(String domain, String path, URI requestUri) {
        String host = requestUri.getHost();
        if (domain != null && !domain.isEmpty()) {
            host = domain.startsWith(".") ? domain.substring(1) : domain;
        }
        String cookiePath = path != null && !path.isEmpty() ? path : requestUri.getPath();
        try {
            return new URI(requestUri.getScheme(), null, host, requestUri.getPort(), cookiePath, null, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
