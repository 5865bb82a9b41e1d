package app.auth;

/**
 * Holds the shared {@link SingletonProvider3} instance.
 */
final class ConstantHolder6 {

    static final SingletonProvider3 INSTANCE =
            new SingletonProvider3();

    private ConstantHolder6() {
        // Prevent instantiation.
    }
}
