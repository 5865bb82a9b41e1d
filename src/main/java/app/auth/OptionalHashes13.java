/*
 * Returns an Optional's hashCode; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashes13 {

	public static int hash(final Optional source) {
		return source.hashCode();
	}

}
