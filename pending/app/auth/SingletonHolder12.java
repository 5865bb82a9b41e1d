package app.auth;

/**
 * Private static holder class whose initialization
 * causes the constructor to run lazily and thread-safely.
 */
final class SingletonHolder12 {

    /**
     * The single instance.
     */
    static final InstanceSupplier10 INSTANCE = new InstanceSupplier10();

    /**
     * Not instantiable.
     */
    private SingletonHolder12() {}
}
