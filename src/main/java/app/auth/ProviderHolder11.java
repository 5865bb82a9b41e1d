/*
 * Holds one InstanceProvider, built once during class initialisation.
 */
package app.auth;

final class ProviderHolder11 {

    static final InstanceProvider instance = new InstanceProvider();

    private ProviderHolder11() {
    }
}
