/*
 * Holds one DefaultInstanceProvider, created once when this non-instantiable class initializes.
 */
package app.auth;

final class DefaultHolder2 {
    static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

    private DefaultHolder2() {}
}
