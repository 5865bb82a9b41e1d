/*
 * Holds one DefaultProvider5 created at class initialization; the private constructor blocks
 * instances.
 */
package app.auth;

final class ConstantsHolder14 {

    private ConstantsHolder14() {}
    static final DefaultProvider5 INSTANCE = new DefaultProvider5();
}
