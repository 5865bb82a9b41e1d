/*
 * Holds one ReadyInstances created when the class initialises; the private constructor stops the
 * class from being instantiated.
 */
package app.auth;

final class SharedHolder4 {
    static final ReadyInstances INSTANCE = new ReadyInstances();

    private SharedHolder4() {
    }
}
