package unnamed;

import java.util.Collection;

/** The session an authenticated operation carries to the server: cookies or a JWT. */
public interface SessionState {
    interface CookieSource extends SessionState {
        Collection<StoredCookie> cookies();
    }

    interface JwtSource extends SessionState {
        JwtToken jwt();
    }

    /** A session that carries no cookie and no token. */
    interface TagSource extends SessionState {
    }
}
