/*
 * Holds the single SharedFactory2 instance, created when this class initializes; the private
 * constructor blocks instances.
 */
package app.auth;

final class DefaultHolder5 {
    static final SharedFactory2 INSTANCE = new SharedFactory2();

    private DefaultHolder5() {
    }
}
