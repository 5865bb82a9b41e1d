package app.auth;

/** The request kind of the out-of-band authentication session. */
final class RequestDefaults {
    static final RequestType defaultRequest = RequestType.AUTHENTICATE;

    private RequestDefaults() {
    }
}
