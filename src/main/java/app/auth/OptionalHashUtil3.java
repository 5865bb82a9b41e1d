/*
 * Static helper that returns the hash code of an Optional, zero when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashUtil3 {

	public static int hashOf(Optional opt) {
		return opt.hashCode();
	}

}
