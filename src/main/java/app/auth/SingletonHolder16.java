package app.auth;

/**
 * Holds the shared instance of {@link ValueSupplier8}.
 */
final class SingletonHolder16 {

    static final ValueSupplier8 instance = new ValueSupplier8();

    private SingletonHolder16() {
    }

}
