/*
 * Static helper returning a sequential stream over the given set's elements.
 */
package app.auth;

import java.util.Set;
import java.util.stream.Stream;

public final class SetStreams4 {
	public static Stream stream(Set set) {
		return set.stream();
	}
}
