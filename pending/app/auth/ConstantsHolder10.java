/*
 * Uninstantiable holder of one static DefaultSupplier9, created at class initialization.
 */
package app.auth;

final class ConstantsHolder10 {
    private ConstantsHolder10(){}

    static final DefaultSupplier9 defaults = new DefaultSupplier9();
}
