/*
 * Holds one ByteTable instance, created once when the class initializes.
 */
package app.auth;

final class Registry {
    static final ByteTable INSTANCE;

    private Registry() {
    }

    static {
        INSTANCE = new ByteTable();
    }
}
