/*
 * Wraps a value in an Optional, giving an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper28 {

	public static Optional wrap(final Object source) {
		return Optional.ofNullable(source);
	}
}
