/*
 * Holds one shared DefaultInstanceProvider3, created once at class initialization.
 */
package app.auth;

final class ConstantsHolder7 {

    private ConstantsHolder7() { }

    static final DefaultInstanceProvider3 INSTANCE = new DefaultInstanceProvider3();
}
