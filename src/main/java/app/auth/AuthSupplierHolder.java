package app.auth;

/** Holds the shared {@link AuthSupplier}; class initialisation runs once. */
final class AuthSupplierHolder {
    static final AuthSupplier INSTANCE = new AuthSupplier();

    private AuthSupplierHolder() {
    }
}
