/*
 * Holds one InstanceProvider9, created when this class initializes; the private constructor
 * prevents instances.
 */
package app.auth;

final class SharedInstanceHolder4 {
    static final InstanceProvider9 instance = new InstanceProvider9();

    private SharedInstanceHolder4() {
    }
}
