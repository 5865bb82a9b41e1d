/*
 * TrustException subtype that carries a message and an underlying cause.
 */
package app.auth;

public class WrappedException4 extends TrustException {
    public WrappedException4(String message, Exception cause) {
        super(message, cause);
    }
}
