/*
 * Returns the Optional's hash code: zero when empty, otherwise the hash of the value it holds.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCode5 {
	
	public static int hashOf(Optional optional) {
		return optional.hashCode();
	}
	
}
