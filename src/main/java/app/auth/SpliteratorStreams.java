/*
 * Wraps StreamSupport.stream, turning the spliterator into a Stream that is parallel when the flag
 * is true.
 */
package app.auth;

import java.util.Spliterator;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class SpliteratorStreams {
    public static Stream toStream(final Spliterator spliterator, final boolean b) {
        return StreamSupport.stream(spliterator, b);
    }
}
