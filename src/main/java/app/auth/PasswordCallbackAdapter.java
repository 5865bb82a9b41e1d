package app.auth;

import unnamed.PasswordListener;

class PasswordCallbackAdapter implements PasswordListener {
	private final PasswordListener delegate;
	private char[] passwordChars;

	PasswordCallbackAdapter(PasswordListener delegate) { this.delegate = delegate; }

	@Override
	public void cancel() { delegate.cancel(); }

	@Override
	public void password(char[] password) {
		this.passwordChars = password;
		delegate.password(password);
	}

	/**
	 * Returns the password that was entered, or null if none was entered.
	 */
	public char[] getPasswordChars() { return passwordChars; }
}
