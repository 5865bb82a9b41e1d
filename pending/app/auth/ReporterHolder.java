/*
 * Holds one shared ServiceSupplier, created when this class is first initialized; the private
 * constructor blocks instances.
 */
package app.auth;

final class ReporterHolder {
    static final ServiceSupplier INSTANCE = new ServiceSupplier();

    private ReporterHolder() {
    }
}
