/*
 * Holds one SingletonProvider2, created when the class initializes; the private constructor
 * prevents instances.
 */
package app.auth;

final class InstanceHolder13 {

    static final SingletonProvider2 INSTANCE = new SingletonProvider2();

    private InstanceHolder13() {
    }
}
