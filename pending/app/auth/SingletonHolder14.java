/*
 * Holds one ServiceLocator, created when this holder class is first initialized.
 */
package app.auth;

final class SingletonHolder14 {
    private SingletonHolder14() {
    }

    static final ServiceLocator INSTANCE = new ServiceLocator();
}
