/*
 * Holds one SingletonSupplier2 instance, created when this holder class is first initialized.
 */
package app.auth;

final class EmptyHolder31 {
    private EmptyHolder31() {
    }

    static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();
}
