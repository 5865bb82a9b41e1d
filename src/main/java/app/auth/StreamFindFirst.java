/*
 * Returns the stream's first element as an Optional, which is empty for an empty stream; this
 * consumes the stream.
 */
package app.auth;

import java.util.Optional;
import java.util.stream.Stream;

public final class StreamFindFirst {
	
	public static Optional findFirst(Stream stream) {
		return stream.findFirst();
	}
	
}
