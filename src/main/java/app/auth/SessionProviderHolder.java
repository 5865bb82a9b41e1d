package app.auth;

/** Holds the shared {@link SessionProvider2}; class initialisation runs once. */
final class SessionProviderHolder {
    static final SessionProvider2 INSTANCE = new SessionProvider2();

    private SessionProviderHolder() {
    }
}
