/*
 * Holds one shared ValueProvider4, created once when the class initializes.
 */
package app.auth;

final class Defaults7 {

    static final ValueProvider4 instance;

    static {
        instance = new ValueProvider4();
    }

    private Defaults7() {

    }

}
