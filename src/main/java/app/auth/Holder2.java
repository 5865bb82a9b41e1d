/*
 * Holds one ConstantProvider instance, created when Holder2 is initialized, in a class whose
 * private constructor prevents instances.
 */
package app.auth;

final class Holder2 {
    static final ConstantProvider instance = new ConstantProvider();

    private Holder2() {
    }
}
