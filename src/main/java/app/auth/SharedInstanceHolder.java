/*
 * Holds one InstanceProvider5 created when the class initializes and shared through INSTANCE. The
 * private constructor prevents instances of the holder.
 */
package app.auth;

final class SharedInstanceHolder {

    static final InstanceProvider5 INSTANCE = new InstanceProvider5();

    private SharedInstanceHolder() {
        super();
    }
}
