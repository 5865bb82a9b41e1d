/*
 * Holds one shared StateProvider2, created when the class is initialized.
 */
package app.auth;

final class ConstantsHolder9 {

    private ConstantsHolder9() {}

    static final StateProvider2 instance = new StateProvider2();
}
