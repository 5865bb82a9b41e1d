/*
 * Holds one shared ValueSupplier6, created when the class initialises. The class cannot be
 * instantiated.
 */
package app.auth;

final class ConstantsHolder8 {

    static final ValueSupplier6 instance = new ValueSupplier6();

    private ConstantsHolder8() {}

}
