/*
 * Holds one ValueProvider2 in a static field, created on class initialisation; the private
 * constructor blocks instances.
 */
package app.auth;

final class InstanceHolder8 {

    static final ValueProvider2 INSTANCE = new ValueProvider2();

    private InstanceHolder8() {
    }
}
