/*
 * Holds one AuthHelperProvider, created when this class is initialized. The private constructor
 * prevents instances of the holder.
 */
package app.auth;

final class SingletonHolder19 {

    static final AuthHelperProvider fAuthHelperProvider = new AuthHelperProvider();

    private SingletonHolder19() {
        // Prevent instantiation
    }
}
