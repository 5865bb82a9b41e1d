/*
 * Returns an Optional's value; an empty one throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

final public class OptionalUnwrap14 {
	
	public static Object unwrap(Optional toUnwrap) {
		return toUnwrap.get();
	}
}
