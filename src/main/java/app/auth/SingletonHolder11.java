/*
 * Holds one DefaultProvider7, created when this class is first initialised.
 */
package app.auth;

final class SingletonHolder11 {
    static final DefaultProvider7 INSTANCE = new DefaultProvider7();

    private SingletonHolder11() {
    }
}
