/*
 * Returns the Optional's value, or obj when it is empty; obj itself may be null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse28 {
	
	public static Object valueOrDefault(Optional optional, Object obj) {
		return optional.orElse(obj);
	}
	
}
