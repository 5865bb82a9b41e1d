/*
 * Static helper that reports whether the given OptionalInt holds a value.
 */
package app.auth;

import java.util.OptionalInt;

public final class OptionalIntUtil3 {

	public static boolean isPresent(OptionalInt opt) {
		return opt.isPresent();
	}

}
