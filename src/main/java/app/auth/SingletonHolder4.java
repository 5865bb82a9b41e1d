/*
 * Holds a single DefaultFactory2 created when the class is initialized; the private constructor
 * prevents instances.
 */
package app.auth;

final class SingletonHolder4 {

    static final DefaultFactory2 instance = new DefaultFactory2();

    private SingletonHolder4() {}
}
