/*
 * Applies a function to an Optional's value via Optional.map, so empty stays empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalUtils12 {
		public static Optional map2(Optional optional, Function transformer) {
			return optional.map(transformer);
		}
	}
