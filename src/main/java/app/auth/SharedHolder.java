/*
 * Holds one ValueProvider3, created when the class loads and shared across the package; no
 * instances can be made.
 */
package app.auth;

final class SharedHolder {
    static final ValueProvider3 instance = new ValueProvider3();

    private SharedHolder() {
    }
}
