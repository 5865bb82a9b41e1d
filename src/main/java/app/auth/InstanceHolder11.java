/*
 * Holds one DefaultFactory3 that is created when this class is first initialized.
 */
package app.auth;

final class InstanceHolder11 {
    static final DefaultFactory3 INSTANCE = new DefaultFactory3();

    private InstanceHolder11() {
    }
}
