/*
 * Static helper returning the Optional's value, and calling fallback only when it is empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalSupplier {
	public static Object orElseSupply(Optional optional, Supplier fallback) {
		return optional.orElseGet(fallback);
	}
}
