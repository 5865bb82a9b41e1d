/*
 * Holds one shared SingletonProvider6 created at class initialization; it cannot be instantiated.
 */
package app.auth;

final class ServiceHolder4 {
    final static SingletonProvider6 defaultInstance = new SingletonProvider6();
    private ServiceHolder4() {
    }
}
