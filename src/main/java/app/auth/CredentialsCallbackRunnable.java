/*
 * Defers a PIN verification callback: run sends a fixed key to dispatch, which calls
 * onValidCredentialsProvided on the listener only when the key's remainder is 2295 and otherwise
 * does nothing.
 */
package app.auth;

import unnamed.PinVerificationCallback;

public final class CredentialsCallbackRunnable implements Runnable {
	public final PinVerificationCallback listener;

	public CredentialsCallbackRunnable(PinVerificationCallback aux) {
		listener = aux;
	}

	private Object dispatch(int _dispatchKey, Object... _args) {
		if (_dispatchKey % (DispatchSeed.value() ^ 0x512bda34) != 2295) {
			return null;
		}
		listener.onValidCredentialsProvided();
		return null;
	}

	@Override
	public final void run() {
		dispatch(13879);
	}

	public Object invoke(int key, Object... vararg) {
		return dispatch(key, vararg);
	}
}
