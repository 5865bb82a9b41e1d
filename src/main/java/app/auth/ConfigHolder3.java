/*
 * Holds one DefaultProvider6 created once, when the class initialises.
 */
package app.auth;

final class ConfigHolder3 {

    static final DefaultProvider6 instance = new DefaultProvider6();

    private ConfigHolder3() {
    }
}
