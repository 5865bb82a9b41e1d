/*
 * Holds one ValueSupplier11, created when this class is first initialized.
 */
package app.auth;

final class InstanceHolder16 {
    static final ValueSupplier11 INSTANCE = new ValueSupplier11();

    private InstanceHolder16() {}
}
