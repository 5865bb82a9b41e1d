/*
 * Holds one shared KeyHolderProvider created at class initialization; not instantiable elsewhere.
 */
package app.auth;

final class ConstantsHolder16 {

    static final KeyHolderProvider INSTANCE = new KeyHolderProvider();

    private ConstantsHolder16() {}
}
