/*
 * Holds one shared ServiceProvider5, created when the class is initialized, and its private
 * constructor prevents instances.
 */
package app.auth;

final class Defaults3 {
    private Defaults3() {
    }

    static final ServiceProvider5 defaultInstance = new ServiceProvider5();
}
