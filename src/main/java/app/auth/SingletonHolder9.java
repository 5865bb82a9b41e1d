/*
 * Holds one SingletonProvider8 in a static field, created on class initialisation; the private
 * constructor blocks instances.
 */
package app.auth;

final class SingletonHolder9 {

    static final SingletonProvider8 INSTANCE = new SingletonProvider8();

    private SingletonHolder9() {
    }
}
