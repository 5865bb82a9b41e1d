/*
 * A final class with no state and only a public no-argument constructor.
 */
package app.auth;

public final class EmptyMarker18 {

    public EmptyMarker18() {
    }
}
