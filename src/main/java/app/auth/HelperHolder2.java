/*
 * Holds one shared ResultProvider3, created when this class is first initialized.
 */
package app.auth;

final class HelperHolder2 {
    static final ResultProvider3 INSTANCE = new ResultProvider3();

    private HelperHolder2() {
    }
}
