/*
 * Final class with only an empty constructor and no state.
 */
package app.auth;

public final class UnusedAuthStub {
    public UnusedAuthStub() {
    }
}
