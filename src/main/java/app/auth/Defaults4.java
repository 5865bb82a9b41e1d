/*
 * Holds one shared DefaultProvider2, created when the class initializes; the private constructor
 * prevents instances.
 */
package app.auth;

final class Defaults4 {

    private Defaults4() {}

    static final DefaultProvider2 DEFAULT = new DefaultProvider2();
}
