/*
 * Holds one shared InstanceSupplier, created when this class is first initialized.
 */
package app.auth;

final class SharedHolder5 {
    static final InstanceSupplier INSTANCE = new InstanceSupplier();

    private SharedHolder5() {
    }
}
