/*
 * Static helper wrapping one value in a single-element Stream.
 */
package app.auth;

import java.util.stream.Stream;

public final class StreamFactory2 {
	public static Stream of(Object value) {
		return Stream.of(value);
	}

}
