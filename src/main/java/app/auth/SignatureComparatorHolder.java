/*
 * Holds a single AuthSupplier, created when the class initializes and shared through a static
 * field.
 */
package app.auth;

final class SignatureComparatorHolder {

    static final AuthSupplier signatureComparator = new AuthSupplier();

    private SignatureComparatorHolder() {
    }
}
