/*
 * Holds a single ConfigHolder2 instance, created when this class is initialized.
 */
package app.auth;

final class SharedHolder9 {

    static final ConfigHolder2 INSTANCE = new ConfigHolder2();

    private SharedHolder9() {
    }
}
