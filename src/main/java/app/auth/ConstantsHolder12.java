/*
 * Holds one shared ExecutorSupplier, created when the class initializes; the private constructor
 * prevents instances.
 */
package app.auth;

final class ConstantsHolder12 {
    static final ExecutorSupplier instance = new ExecutorSupplier();

    private ConstantsHolder12() {}
}
