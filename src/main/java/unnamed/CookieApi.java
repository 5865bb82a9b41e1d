package unnamed;

import java.util.List;

/**
 * Access to the session's cookies.
 */
public interface CookieApi {
    interface CookieResult extends RegistrationPolicy.CookieSource, RegistrationPolicy.WithCookies {
        List cookies();
    }

    interface CookieSource {
        List cookies();
    }
}
