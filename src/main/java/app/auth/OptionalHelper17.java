/*
 * Static wrapper reporting whether an Optional holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper17 {

	public static boolean isPresent(Optional optional) {
		return optional.isPresent();
	}
}
