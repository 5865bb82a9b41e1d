/*
 * Holds one DefaultFactory, created when the class initializes; the private constructor stops any
 * instances from being made.
 */
package app.auth;

final class SharedHolder6 {

    static final DefaultFactory INSTANCE = new DefaultFactory();

    private SharedHolder6() {
    }
}
