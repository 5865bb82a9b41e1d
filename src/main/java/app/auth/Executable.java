/*
 * Runs work through execute(), which by default just calls performExecute().
 */
package app.auth;

public interface Executable {
    default void execute() {
        performExecute();
    }

    AuthState getConfig();

    void performExecute();
}
