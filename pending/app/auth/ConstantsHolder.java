/*
 * Holds one shared SecureKeyProvider, created when the class loads; it cannot be instantiated.
 */
package app.auth;

final class ConstantsHolder {
    static final SecureKeyProvider INSTANCE = new SecureKeyProvider();

    private ConstantsHolder() {
    }
}
