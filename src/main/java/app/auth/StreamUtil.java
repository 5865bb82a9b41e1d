/*
 * Creates a Stream over a Spliterator with StreamSupport.stream; the flag chooses a parallel or a
 * sequential stream.
 */
package app.auth;

import java.util.Spliterator;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class StreamUtil {
    public static Stream streamOf(Spliterator spliterator, boolean parallel) {
        return StreamSupport.stream(spliterator, parallel);
    }
}
