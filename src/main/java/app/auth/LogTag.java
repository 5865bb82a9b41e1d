package app.auth;

/** The log tag of the cookie login (CookieRetriever's). */
final class LogTag {
    private LogTag() {
    }

    static String get() {
        return CookieRetriever.getLogTag();
    }
}
