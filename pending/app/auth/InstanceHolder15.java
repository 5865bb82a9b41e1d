/*
 * Holds one ProviderHolder10, created at class load and shared through a static field.
 */
package app.auth;

final class InstanceHolder15 {

    static final ProviderHolder10 instance = new ProviderHolder10();

    private InstanceHolder15() {
    }
}
