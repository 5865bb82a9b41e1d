/*
 * Tells whether the Optional holds a value; a null Optional throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalIsPresent5 {
	
	public static boolean hasValue(Optional optional) {
		return optional.isPresent();
	}
	
}
