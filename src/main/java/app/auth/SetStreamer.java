/*
 * Returns a sequential stream over the given set's elements.
 */
package app.auth;

import java.util.Set;
import java.util.stream.Stream;

public final class SetStreamer {

    public static Stream stream(Set candidate) {
        return candidate.stream();
    }
}
