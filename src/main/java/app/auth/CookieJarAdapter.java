/*
 * Abstract cookie source whose static fromCookies wraps a CookieEntry list in a CookieList2.
 * Subclasses supply cookies().
 */
package app.auth;

import java.util.List;

import unnamed.Sources;
import unnamed.CookieEntry;

public abstract class CookieJarAdapter
implements Sources.CookieSource {

    public static Sources.CookieSource fromCookies(List<CookieEntry> cookieList) {
        return new CookieList2(cookieList);
    }

    @Override
    public abstract List cookies();
}
