/*
 * Holds one ErrorSupplier, created when the class initializes; the private constructor stops any
 * instances from being made.
 */
package app.auth;

final class ServiceHolder2 {

    static final ErrorSupplier INSTANCE = new ErrorSupplier();

    private ServiceHolder2() {
    }
}
