package app.auth;

/**
 * Initialization-on-demand holder for the shared instance.
 */
final class DefaultInstanceHolder {
    private DefaultInstanceHolder(){}

    static final SessionProvider instance = new SessionProvider();
}
