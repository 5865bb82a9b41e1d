/*
 * Holds one StateSupplier2, created when the class is first initialized; the private constructor
 * prevents instances.
 */
package app.auth;

final class SingletonHolder5 {
    static final StateSupplier2 INSTANCE = new StateSupplier2();

    private SingletonHolder5() {
    }
}
