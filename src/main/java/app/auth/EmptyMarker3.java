/*
 * Final class with no fields; its public constructor does nothing.
 */
package app.auth;

public final class EmptyMarker3 {
    public EmptyMarker3() {

    }
}
