/*
 * Holds one shared InstanceProvider7, created when the class is first initialized.
 */
package app.auth;

final class ValidatorHolder {
    static final InstanceProvider7 INSTANCE = new InstanceProvider7();

    private ValidatorHolder() {
    }
}
