/*
 * Holds one ResourceProvider created when this class is initialized and shared by every user of
 * instance.
 */
package app.auth;

final class SharedHolder2 {
    static final ResourceProvider instance = new ResourceProvider();

    private SharedHolder2() {
    }
}
