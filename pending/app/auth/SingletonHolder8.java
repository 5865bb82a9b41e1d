package app.auth;

/**
 * Lazy, thread safe singleton
 */
final class SingletonHolder8 {
    static final ConfigSingleton INSTANCE = new ConfigSingleton();

    private SingletonHolder8() {
    }
}
