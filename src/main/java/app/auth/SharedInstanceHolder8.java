/*
 * Holds one shared DefaultSupplier2, created when this class is first initialized; the class
 * cannot be instantiated.
 */
package app.auth;

final class SharedInstanceHolder8 {
    private SharedInstanceHolder8() {}

    static final DefaultSupplier2 INSTANCE = new DefaultSupplier2();
}
