package app.auth;

/** Holds the shared {@link SessionProvider2} instance. */
final class SingletonHolder7 {
    static final SessionProvider2 instance = new SessionProvider2();
    private SingletonHolder7() {}
}
