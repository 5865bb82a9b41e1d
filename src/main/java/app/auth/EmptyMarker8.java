/*
 * Declares an empty class whose only member is a no-argument constructor.
 */
package app.auth;

public class EmptyMarker8
{
    public EmptyMarker8() {
        super();
    }
}
