/*
 * TrustException subtype that carries a message together with its causing exception.
 */
package app.auth;

public class WrappedException5 extends TrustException {
    public WrappedException5(String message, Exception cause) {
        super(message, cause);
    }
}
