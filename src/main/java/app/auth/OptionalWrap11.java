package app.auth;

import java.util.Optional;

/**
 * Static wrapper for Optional.of; a null value throws NullPointerException instead of giving an
 * empty Optional.
 */
public final class OptionalWrap11 {
	public static Optional wrap(Object value) {
		return Optional.of(value);
	}
}
