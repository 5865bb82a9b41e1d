/*
 * Holds one DefaultProvider4, created when the class is first initialized and shared through
 * INSTANCE.
 */
package app.auth;

final class ConstantHolder4 {
    static final DefaultProvider4 INSTANCE = new DefaultProvider4();

    private ConstantHolder4() {
    }
}
