package unnamed;

import okhttp3.CookieJar;

/** okhttp's {@link CookieJar} as the SDK's client settings type it. */
public interface CookieStorage extends CookieJar {
}
