/*
 * Holds one TokenSupplier, created when this class is first initialized.
 */
package app.auth;

final class SingletonHolder13 {
    static final TokenSupplier INSTANCE = new TokenSupplier();

    private SingletonHolder13() {
        // holder
    }
}
