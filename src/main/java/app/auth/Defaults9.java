/*
 * Holds one shared ProviderHolder9, created when the class is first initialized; the private
 * constructor prevents instances.
 */
package app.auth;

final class Defaults9 {
    static final ProviderHolder9 INSTANCE = new ProviderHolder9();

    private Defaults9() {
    }
}
