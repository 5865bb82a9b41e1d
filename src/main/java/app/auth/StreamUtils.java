/*
 * Exposes a set's elements as a sequential stream for callers.
 */
package app.auth;

import java.util.Set;
import java.util.stream.Stream;

public final class StreamUtils {
	public static Stream stream(Set data) {
		return data.stream();
	}
}
