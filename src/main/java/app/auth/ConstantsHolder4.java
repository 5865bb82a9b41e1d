/*
 * Holds one shared BiometricInstanceHolder, created when this class is first initialized.
 */
package app.auth;

final class ConstantsHolder4 {
    static final BiometricInstanceHolder INSTANCE = new BiometricInstanceHolder();

    private ConstantsHolder4() {
    }
}
