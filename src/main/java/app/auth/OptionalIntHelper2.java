/*
 * Returns the OptionalInt's hash code; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.OptionalInt;

public final class OptionalIntHelper2 {

	public static int hash(OptionalInt oi) {
		return oi.hashCode();
	}
}
