/*
 * An exception that carries only a message; the superclass always receives a null cause.
 */
package app.auth;

public class FingerprintError extends WrappedException2 {
    public FingerprintError(final String message) {
        super(message, /* cause= */ null);
    }
}
