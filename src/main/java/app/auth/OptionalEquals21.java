/*
 * Delegates to Optional.equals, which is true only for another Optional holding an equal value, or
 * when both are empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals21 {
	
	public static boolean equalsOptional(Optional optional, Object obj) {
		return optional.equals(obj);
	}
	
}
