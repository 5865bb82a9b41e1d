/*
 * Holds one shared ObjectProvider created at class initialization; not instantiable elsewhere.
 */
package app.auth;

final class ConstantsHolder22 {

    static final ObjectProvider INSTANCE = new ObjectProvider();

    private ConstantsHolder22() {}
}
