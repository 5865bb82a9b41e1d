/*
 * Holds no state; the public no-argument constructor does nothing.
 */
package app.auth;

public class EmptyHolder4 {
    public EmptyHolder4() {

    }
}
