package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * okhttp's {@link CookieJar} with the SDK's member types: okhttp's calls are handed on to the
 * SDK's methods.
 */
public interface CookieProvider extends CookieJar {
    List loadForRequest(lu3 url);

    void saveFromResponse(lu3 url, List<CookieValue> cookies);

    @Override
    default List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Object cookie : loadForRequest(new lu3(url))) {
            cookies.add(((CookieValue) cookie).raw);
        }
        return cookies;
    }

    @Override
    default void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<CookieValue> wrapped = new ArrayList<>();
        for (Cookie cookie : cookies) {
            wrapped.add(new CookieValue(cookie));
        }
        saveFromResponse(new lu3(url), wrapped);
    }
}
