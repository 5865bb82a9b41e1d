package app.auth;

import java.util.List;

import unnamed.CookieApi;
import unnamed.CookieEntry;

public abstract class CookieJarAdapter
implements CookieApi.CookieSource {

    public static CookieApi.CookieSource fromCookies(List<CookieEntry> cookieList) {
        return new CookieList2(cookieList);
    }

    @Override
    public abstract List cookies();
}
