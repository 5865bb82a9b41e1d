/*
 * Returns an empty Optional typed to whatever T the caller needs.
 */
package app.auth;

import java.util.Optional;

public final class Optionals7 {
	public static <T> Optional<T> empty() { return Optional.empty(); }
}
