/*
 * Applies a mapper to an Optional's value; an empty Optional stays empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper20 {
	
	public static Optional map(Optional toMap, Function mapper) {
		return toMap.map(mapper);
	}
}
