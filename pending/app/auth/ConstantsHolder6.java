/*
 * Holds one shared ValueModelProvider instance, created at class initialization.
 */
package app.auth;

final class ConstantsHolder6 {
    static final ValueModelProvider INSTANCE = new ValueModelProvider();

    private ConstantsHolder6() {
    }
}
