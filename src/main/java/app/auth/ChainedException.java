/*
 * Exception type extending TrustException that carries a message and its cause.
 */
package app.auth;

public class ChainedException
extends TrustException {

	public ChainedException(String message, Exception exception) {
		super(message, exception);
	}
}
