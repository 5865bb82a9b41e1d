package unnamed;

import java.util.regex.Pattern;

import okhttp3.Cookie;

/**
 * okhttp's {@link Cookie} under the name the SDK uses (Cookie is final, so this holds one): c is
 * expiresAt, d the domain, e the path, a(url) is matches(url).
 */
public final class CookieValue {
    /** Cookie's date pattern as the companion holds it. */
    public static final Pattern PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*");
    public static final Parser Companion = new Parser();

    public final Cookie raw;
    public final long c;
    public final String d;
    public final String e;

    public CookieValue(Cookie raw) {
        this.raw = raw;
        this.c = raw.expiresAt();
        this.d = raw.domain();
        this.e = raw.path();
    }

    public boolean a(lu3 url) {
        return raw.matches(url.raw);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CookieValue && raw.equals(((CookieValue) other).raw);
    }

    @Override
    public int hashCode() {
        return raw.hashCode();
    }

    @Override
    public String toString() {
        return raw.toString();
    }

    /** Cookie's companion: Cookie.parse. */
    public static final class Parser {
        private Parser() {
        }

        public CookieValue parse(WebAddress url, String setCookie) {
            Cookie cookie = Cookie.parse(url.raw, setCookie);
            return cookie == null ? null : new CookieValue(cookie);
        }
    }
}
