/*
 * Holds one shared default InstanceHolder12, created when the class initializes; the private
 * constructor blocks instances.
 */
package app.auth;

final class DefaultsHolder3 {

    /**
     * Default instance.
     */
    static final InstanceHolder12 defaults
            = new InstanceHolder12();

    private DefaultsHolder3() {
    }

}
