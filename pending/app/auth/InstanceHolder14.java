/*
 * Holds one SharedInstanceProvider2, created when this class initializes and shared by every
 * reader of INSTANCE.
 */
package app.auth;

final class InstanceHolder14 {
    static final SharedInstanceProvider2 INSTANCE = new SharedInstanceProvider2();

    /**
     * Private and empty, so the class serves only as a holder for INSTANCE.
     */
    private InstanceHolder14() {
    }
}
