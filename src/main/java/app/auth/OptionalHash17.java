/*
 * Static helper returning the hash code of the given Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash17 {
	public static int hashOf(Optional value) {
		return value.hashCode();
	}
}
