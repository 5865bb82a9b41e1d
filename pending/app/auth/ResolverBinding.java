/*
 * Binds a handler and a key so that each transform call forwards them, with its two arguments, to
 * AuthRequestHandler.processCommandStatic.
 */
package app.auth;

public final class ResolverBinding implements TransformFunction {
	public final AuthRequestHandler handler;
	public final String key;

	public ResolverBinding(AuthRequestHandler handler, String key) {
		this.handler = handler;
		this.key = key;
	}

	@Override
	public final AuthResult2 transform(BiometricSupport arg, DerNode arg2) { return AuthRequestHandler.processCommandStatic(handler, key, arg, arg2); }
}
