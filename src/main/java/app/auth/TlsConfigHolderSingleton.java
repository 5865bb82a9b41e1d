package app.auth;

/** Holds the shared {@link TlsConfigHolder}; class initialisation runs once. */
final class TlsConfigHolderSingleton {
    static final TlsConfigHolder instance = new TlsConfigHolder();

    private TlsConfigHolderSingleton() {
    }
}
