/*
 * Holds one SingletonProvider4, created at class initialization and shared through INSTANCE.
 */
package app.auth;

final class ConstantHolderAlt {
    static final SingletonProvider4 INSTANCE = new SingletonProvider4();

    private ConstantHolderAlt() {
    }
}
