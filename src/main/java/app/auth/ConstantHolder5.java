/*
 * Holds one ValueProvider6, created at class load and reachable through a static field.
 */
package app.auth;

final class ConstantHolder5 {

    static final ValueProvider6 instance = new ValueProvider6();

    private ConstantHolder5() {
    }
}
